package app.layout3;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OffsetComparator implements Comparator
{
	public final LayoutState selector;
	public final int mode;

	public OffsetComparator(LayoutState selector, int mode)
	{
		this.mode = mode;
		this.selector = selector;
	}

	@Override
	public int compare(Object a, Object b)
	{
		// Mode 0 sorts ascending by the anchor key, and any other mode swaps operands for
		// descending. The anchor is read on every comparison.
		switch(mode)
		{
			case 0:
			{
				Node node = (Node) a;
				return ComparisonsKt.compareValues(selector.anchor.select(node.key), selector.anchor.select(((Node) b).key));
			}

			default:
			{
				Node node = (Node) b;
				return ComparisonsKt.compareValues(selector.anchor.select(node.key), selector.anchor.select(((Node) a).key));
			}
		}
	}
}
