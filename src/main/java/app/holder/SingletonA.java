/*
 * Holds one shared instance of an otherwise empty final class.
 */
package app.holder;

public final class SingletonA
{
	public static final SingletonA INSTANCE = new SingletonA();
}
