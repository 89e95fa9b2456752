/*
 * Four stateless PolymorphicKind singletons for sealed, open, abstract and final classes, told
 * apart only by identity.
 */
package app.serial;

public final class ClassKind extends PolymorphicKind {
    public static final ClassKind SEALED = new ClassKind();
    public static final ClassKind OPEN = new ClassKind();
    public static final ClassKind ABSTRACT = new ClassKind();
    public static final ClassKind FINAL = new ClassKind();

}
