package app.layout3;

import app.content.RateLimiter;

import app.ui2.ComposeUtilsKt;

import helpers.Ints;

import values.IntState;
import values.IntValue;

/**
 * Holds two observable ints plus a limiter seeded from the primary value. Kind selects the limiter
 * window.
 */
public final class DualBuffer
{
	public final RateLimiter limiter;
	public final int kind;
	public final IntState primary;
	public final IntState secondary;
	public Object tag;
	public boolean dirty;

	/**
	 * Both states start at the given values, and the limiter starts at primaryValue.
	 */
	public DualBuffer(int primaryValue, int secondaryValue, int kind)
	{
		this.kind = kind;

		// Kind 1 uses a wider limiter window than the other kinds.
		if(kind != 1)
		{
			primary = Ints.intState(primaryValue);
			secondary = Ints.intState(secondaryValue);
			limiter = new RateLimiter(primaryValue, 30, 100);
			return;
		}

		primary = Ints.intState(primaryValue);
		secondary = Ints.intState(secondaryValue);
		limiter = new RateLimiter(primaryValue, 90, 200);
	}

	public final int getPrimaryValue()
	{
		int kind = this.kind;
		IntValue slot = primary;

		switch(kind)
		{
			case 0:  return slot.getIntValue();
			default: return slot.getIntValue();
		}
	}

	public final void setPrimaryValue(int value)
	{
		int kind = this.kind;
		IntValue slot = primary;

		switch(kind)
		{
			case 0:  slot.setIntValue(value); return;
			default: slot.setIntValue(value); return;
		}
	}

	public final int getSecondaryValue()
	{
		int kind = this.kind;
		IntValue slot = secondary;

		switch(kind)
		{
			case 0:  return slot.getIntValue();
			default: return slot.getIntValue();
		}
	}

	/**
	 * Sets primary, then updates the limiter with it, then sets secondary. A rejected index
	 * changes nothing.
	 */
	public final void setValues(int primaryValue, int secondaryValue)
	{
		int kind = this.kind;
		IntValue slot = secondary;
		RateLimiter limiter = this.limiter;

		IntValue intValue;
		switch(kind)
		{
			case 0:
				// Checked before any write: -1 throws and leaves both values and the limiter
				// untouched, while 0 is accepted.
				if(!(primaryValue >= 0.0F)) throw new IllegalArgumentException(ComposeUtilsKt.concat("Index should be non-negative (", primaryValue, ')').toString());
				setPrimaryValue(primaryValue);
				// Update the limiter only after primary holds the new value, so both agree before
				// secondary changes.
				limiter.update(primaryValue);

				switch(kind)
				{
					case 0:  intValue = slot; break;
					default: intValue = slot; break;
				}

				intValue.setIntValue(secondaryValue);
				break;

			default:
				if(!(primaryValue >= 0.0F)) throw new IllegalArgumentException(ComposeUtilsKt.concat("Index should be non-negative (", primaryValue, ')').toString());
				setPrimaryValue(primaryValue);
				limiter.update(primaryValue);

				switch(kind)
				{
					case 0:  intValue = slot; break;
					default: intValue = slot; break;
				}

				intValue.setIntValue(secondaryValue);
				break;
		}
	}
}
