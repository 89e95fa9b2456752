package app.layout3;

import app.content.RateLimiter;

import app.ui2.ComposeUtilsKt;

import helpers.Ints;

import values.IntState;
import values.IntValue;

/**
 * Holds the observable index and scroll offset plus a limiter seeded from the index. Kind selects
 * the limiter window.
 */
public final class DualBuffer
{
	public final RateLimiter limiter;
	public final int kind;
	public final IntState indexState;
	public final IntState scrollOffsetState;
	public Object tag;
	public boolean dirty;

	/**
	 * Both states start at the given values, and the limiter starts at index.
	 */
	public DualBuffer(int index, int scrollOffset, int kind)
	{
		this.kind = kind;

		// Kind 1 uses a wider limiter window than the other kinds.
		if(kind != 1)
		{
			indexState = Ints.intState(index);
			scrollOffsetState = Ints.intState(scrollOffset);
			limiter = new RateLimiter(index, 30, 100);
			return;
		}

		indexState = Ints.intState(index);
		scrollOffsetState = Ints.intState(scrollOffset);
		limiter = new RateLimiter(index, 90, 200);
	}

	public final int getIndex()
	{
		int kind = this.kind;
		IntValue slot = indexState;

		switch(kind)
		{
			case 0:  return slot.getIntValue();
			default: return slot.getIntValue();
		}
	}

	public final void setIndex(int value)
	{
		int kind = this.kind;
		IntValue slot = indexState;

		switch(kind)
		{
			case 0:  slot.setIntValue(value); return;
			default: slot.setIntValue(value); return;
		}
	}

	public final int getScrollOffset()
	{
		int kind = this.kind;
		IntValue slot = scrollOffsetState;

		switch(kind)
		{
			case 0:  return slot.getIntValue();
			default: return slot.getIntValue();
		}
	}

	/**
	 * Sets the index, then updates the limiter with it, then sets the scroll offset. A rejected index
	 * changes nothing.
	 */
	public final void setValues(int index, int scrollOffset)
	{
		int kind = this.kind;
		IntValue slot = scrollOffsetState;
		RateLimiter limiter = this.limiter;

		IntValue intValue;
		switch(kind)
		{
			case 0:
				// Checked before any write: -1 throws and leaves both values and the limiter
				// untouched, while 0 is accepted.
				if(!(index >= 0.0F)) throw new IllegalArgumentException(ComposeUtilsKt.concat("Index should be non-negative (", index, ')').toString());
				setIndex(index);
				// Update the limiter only after the index holds the new value, so both agree before
				// the scroll offset changes.
				limiter.update(index);

				switch(kind)
				{
					case 0:  intValue = slot; break;
					default: intValue = slot; break;
				}

				intValue.setIntValue(scrollOffset);
				break;

			default:
				if(!(index >= 0.0F)) throw new IllegalArgumentException(ComposeUtilsKt.concat("Index should be non-negative (", index, ')').toString());
				setIndex(index);
				limiter.update(index);

				switch(kind)
				{
					case 0:  intValue = slot; break;
					default: intValue = slot; break;
				}

				intValue.setIntValue(scrollOffset);
				break;
		}
	}
}
