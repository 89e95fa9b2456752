/*
 * A shared Measurable whose start and size are both 0 and whose children are one shared empty
 * list.
 */
package app.layout3;

import java.util.List;

import kotlin.collections.CollectionsKt;


public final class EmptyItems implements Measurable
{
	public static final EmptyItems INSTANCE = new EmptyItems();
	public static final List EMPTY = CollectionsKt.emptyList();

	@Override
	public int getStart()
	{
		return 0;
	}

	@Override
	public List getChildren()
	{
		return EMPTY;
	}

	@Override
	public int getSize()
	{
		return 0;
	}
}
