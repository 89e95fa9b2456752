/*
 * Groups two mutable IntState references and has no behavior of its own.
 */
package app.layout3;

import values.IntState;

public final class BufferPair
{
	public IntState first;
	public IntState second;
}
