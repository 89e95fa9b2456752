/*
 * Keeps sets and lists of layout bookkeeping plus an anchor selector, and provides two static
 * passes that write packed positions into the Offset data of a node's children. applyOffsets
 * places each child relative to a base built from the node's first position. normalizeOffsets
 * stores each child's current position and shifts the component by any change from its last known
 * offset.
 */
package app.layout3;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.content.DefaultSelector;
import app.content.Offset;
import app.content.Selector;

import compose.Compose;

import geometry.Bits;

public final class LayoutState
{
	public final LinkedHashSet pending = new LinkedHashSet();
	public int index;
	public Selector anchor = DefaultSelector.INSTANCE;
	public final LinkedHashSet finished = new LinkedHashSet();
	public final ArrayList items = new ArrayList();

	public final ArrayList visible = new ArrayList();
	public final ArrayList groups = new ArrayList();
	public final ArrayList deferred = new ArrayList();

	// Positions are packed longs: x in the high 32 bits, y in the low 32 bits.
	public static void applyOffsets(Node node, int parentOffset)
	{
		long baseOffset;
		// Position 0 is the reference point, so each child keeps its distance from it; for
		// example, bounds (10,20) and a child at (15,30) give a delta of (5,10), which is added to
		// the base.
		long bounds = node.positionAt(0);
		if(node.vertical)
		{
			baseOffset = Bits.copy(bounds, 0, parentOffset, 1);
		}
		else
		{
			baseOffset = Bits.copy(bounds, parentOffset, 0, 2);
		}

		int count = node.children.size();
		for(int index = 0; index < count; ++index)
		{
			Offset component = null;
			Object item = node.dataAt(index);
			if(item instanceof Offset) component = (Offset) item;
			// Children whose data is not an Offset keep whatever offset they had.
			if(component == null) continue;

			long value = node.positionAt(index);
			long delta = Compose.packInts((int) (value >> 32) - (int) (bounds >> 32), (int) (value & 0xFFFFFFFFL) - (int) (bounds & 0xFFFFFFFFL));
			component.offset = Compose.packInts((int) (baseOffset >> 32) + (int) (delta >> 32), (int) (baseOffset & 0xFFFFFFFFL) + (int) (delta & 0xFFFFFFFFL));
		}
	}

	public static void normalizeOffsets(Node node)
	{
		int count = node.children.size();
		for(int index = 0; index < count; ++index)
		{
			Offset component = null;
			Object item = node.dataAt(index);
			if(item instanceof Offset) component = (Offset) item;
			if(component == null) continue;

			long value = node.positionAt(index);
			long previous = component.offset;
			// Shift only when a previous offset is known and it differs from the new one.
			if(!Bits.isEqual(previous, Offset.UNSPECIFIED_OFFSET) && !Bits.isEqual(previous, value))
			{
				// The shift is the new position minus the old one; for example, a previous offset
				// of (3,4) and a position of (5,9) shift the component by (2,5).
				component.shift(Compose.packInts((int) (value >> 32) - (int) (previous >> 32), (int) (value & 0xFFFFFFFFL) - (int) (previous & 0xFFFFFFFFL)));
			}

			// Stored even when no shift happened, so an unspecified offset becomes known after the
			// first pass and later passes can shift from it.
			component.offset = value;
		}
	}
}
