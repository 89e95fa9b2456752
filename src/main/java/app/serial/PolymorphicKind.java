/*
 * Abstract SerialKind branch that ClassKind extends; it adds no members.
 */
package app.serial;

public abstract class PolymorphicKind extends SerialKind {
}
