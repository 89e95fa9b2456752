/*
 * Single stateless SerialKind instance, shared through INSTANCE.
 */
package app.serial;

public final class ObjectKind extends SerialKind {
    public static final ObjectKind INSTANCE = new ObjectKind();
}
