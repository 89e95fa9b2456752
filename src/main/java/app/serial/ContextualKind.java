/*
 * Single stateless SerialKind instance, shared through INSTANCE.
 */
package app.serial;

public final class ContextualKind extends SerialKind {
    public static final ContextualKind INSTANCE = new ContextualKind();
}
