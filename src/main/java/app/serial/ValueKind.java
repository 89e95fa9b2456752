/*
 * Abstract SerialKind branch with no members of its own.
 */
package app.serial;

public abstract class ValueKind extends SerialKind {
}
