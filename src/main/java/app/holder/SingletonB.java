/*
 * Provides one shared instance of an empty final class that implements Key.
 */
package app.holder;

public final class SingletonB implements Key
{
	public static final SingletonB INSTANCE = new SingletonB();
}
