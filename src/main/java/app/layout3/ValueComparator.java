/*
 * Compares two elements by the selector's value for their keys, where the mode chooses both the
 * element type and the sort direction.
 */
package app.layout3;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.content.Selector;

import y.Item;

public final class ValueComparator implements Comparator
{
	public final Selector selector;
	public final int mode;

	public ValueComparator(Selector selector, int mode)
	{
		this.mode = mode;
		this.selector = selector;
	}

	// Modes 0 and 2 sort ascending, 1 and 3 descending.
	@Override
	public int compare(Object a, Object b)
	{
		switch(mode)
		{
			// Modes 0 and 1 cast to Node, while mode 2 and every other value cast to Item, so any
			// mode above 2 acts like 3 and an element of the wrong type throws ClassCastException.
			case 0:  return ComparisonsKt.compareValues(selector.select(((Node) a).key), selector.select(((Node) b).key));
			case 1:  return ComparisonsKt.compareValues(selector.select(((Node) b).key), selector.select(((Node) a).key));
			case 2:  return ComparisonsKt.compareValues(selector.select(((Item) a).key), selector.select(((Item) b).key));
			default: return ComparisonsKt.compareValues(selector.select(((Item) b).key), selector.select(((Item) a).key));
		}
	}
}
