/*
 * Nine stateless singletons, one for each primitive value type from INT to BOOLEAN. Each carries
 * no fields, so only its identity tells one kind from another, and it extends StructureKind.
 */
package app.serial;

public final class PrimitiveKind extends StructureKind {
    public static final PrimitiveKind INT = new PrimitiveKind();
    public static final PrimitiveKind LONG = new PrimitiveKind();
    public static final PrimitiveKind SHORT = new PrimitiveKind();
    public static final PrimitiveKind CHAR = new PrimitiveKind();
    public static final PrimitiveKind STRING = new PrimitiveKind();
    public static final PrimitiveKind DOUBLE = new PrimitiveKind();
    public static final PrimitiveKind FLOAT = new PrimitiveKind();
    public static final PrimitiveKind BYTE = new PrimitiveKind();
    public static final PrimitiveKind BOOLEAN = new PrimitiveKind();

}
