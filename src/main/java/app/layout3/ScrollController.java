/*
 * Adapts a ScrollerInfo to the Scroller interface. Readiness is forwarded, index jumps run a
 * ScrollToIndexLambda inside the source's scroll call, and relative scrolls go through
 * Animator.scrollBy. Both suspending methods return the suspension marker unchanged, or Unit once
 * they finish.
 */
package app.layout3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.ui.lambdas.Motion;

import animation.Animator;

import axis.Direction;

import app.content.Scroller;

public final class ScrollController implements Scroller
{
	public final ScrollerInfo source;
	public final boolean reverseLayout;

	public ScrollController(ScrollerInfo source, boolean reverseLayout)
	{
		this.source = source;
		this.reverseLayout = reverseLayout;
	}

	@Override
	public boolean isReady()
	{
		return source.isReady();
	}

	@Override
	public Object emitIndex(int iterationIndex, Continuation continuation)
	{
		ScrollToIndexLambda block = new ScrollToIndexLambda(source, iterationIndex, 0, null);
		Object result = source.scroll(Motion.Default, block, continuation);
		if(result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
		return Unit.INSTANCE;
	}

	@Override
	public Object scrollBy(float value, Continuation continuation)
	{
		Object result = Animator.scrollBy(source, value, continuation);
		if(result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
		return Unit.INSTANCE;
	}

	@Override
	public Direction getScrollDirection()
	{
		// Reverse layout swaps the signs of the direction pair.
		return reverseLayout ? new Direction(-1, 1) : new Direction(1, -1);
	}

	@Override
	public float getProgress()
	{
		// Adds the scroll offset, scaled down by 100000, to the index; for example, index 3 with
		// offset 50000 gives 3.5.
		return source.position.getIndex() + source.position.getScrollOffset() / 100000.0F;
	}
}
