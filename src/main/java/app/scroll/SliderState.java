/*
 * Holds a slider's current value and target value as observable snapshot state, both starting at
 * 0. It acts as a ScrollableState by forwarding its b, d and e calls to a delegate built in the
 * constructor, while a and c always answer true. updateValue writes the new value and then tells
 * every registered listener the old and new value, in the order the listeners were added.
 */
package app.scroll;

import app.messages.w0_2;

import d0.MergedStatics;

import he.ValueChangeListener;

import i1.p0_2;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import o0.SnapshotMutableState;

import app.ui.lambdas.MutatePriority;

import u.ScrollableState;
import u.DefaultScrollableState;

public final class SliderState implements ScrollableState {
    public final DefaultScrollableState delegate;
    public final SnapshotMutableState targetValue;
    /**
     * Kept in insertion order without duplicates, so updateValue notifies each distinct listener
     * once, oldest first.
     */
    public final LinkedHashSet listeners;
    public final SnapshotMutableState value;
    public boolean enabled;

    public SliderState() {
        Float defaultFloat = 0.0f;
        this.value = MergedStatics.mutableStateOf(defaultFloat);
        this.targetValue = MergedStatics.mutableStateOf(defaultFloat);
        this.listeners = new LinkedHashSet();
        this.delegate = w0_2.s(new p0_2(this, 24));
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final boolean b() {
        return this.delegate.b();
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final float d(float offset) {
        return this.delegate.d(offset);
    }

    /**
     * Passes the suspension marker back untouched when the delegate suspends, so the caller's
     * coroutine can resume later; any completed result is replaced by Unit.
     */
    @Override
    public final Object e(MutatePriority mutatePriority, Function2 block, Continuation continuation) {
        Object result = this.delegate.e(mutatePriority, block, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final float getTargetValue() {
        return ((Number) this.targetValue.getValue()).floatValue();
    }

    public final float getValue() {
        return ((Number) this.value.getValue()).floatValue();
    }

    public final void updateValue(float newValue) {
        // Captured before the write so listeners get the value being replaced; moving from 0.2 to
        // 0.5, for example, calls onValueChanged(0.2, 0.5).
        float oldValue = getValue();
        this.value.setValue(newValue);
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ValueChangeListener listener = (ValueChangeListener) iterator.next();
            listener.onValueChanged(oldValue, newValue);
        }
    }
}
