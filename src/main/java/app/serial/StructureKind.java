/*
 * Abstract SerialKind branch that PrimitiveKind extends; it adds no members.
 */
package app.serial;

public abstract class StructureKind extends SerialKind {
}
