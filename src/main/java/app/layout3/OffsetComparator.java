/*
 * Orders Node objects by the value the layout state's anchor selector gives for each node's key;
 * mode 0 sorts ascending and any other mode sorts descending.
 */
package app.layout3;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OffsetComparator implements Comparator
{
	public final LayoutState layoutState;
	public final int mode;

	public OffsetComparator(LayoutState layoutState, int mode)
	{
		this.mode = mode;
		this.layoutState = layoutState;
	}

	@Override
	public int compare(Object a, Object b)
	{
		switch(mode)
		{
			case 0:
			{
				Node node = (Node) a;
				// The anchor is read from layoutState at each comparison, so replacing it changes
				// the orderings that follow.
				return ComparisonsKt.compareValues(layoutState.anchor.select(node.key), layoutState.anchor.select(((Node) b).key));
			}

			default:
			{
				Node node = (Node) b;
				return ComparisonsKt.compareValues(layoutState.anchor.select(node.key), layoutState.anchor.select(((Node) a).key));
			}
		}
	}
}
