/*
 * Abstract GlobalEvent subtype whose two constructors pass a name and an unsigned-int range or
 * progression to the superclass.
 */
package app.range;

import kotlin.ranges.UIntProgression;
import kotlin.ranges.UIntRange;

import com.priritro.newquiz.model.global_event.GlobalEvent;

public abstract class RangedEvent extends GlobalEvent {

    public RangedEvent(String route, UIntRange range, int flags) {
        super(route, range);
    }

    public RangedEvent(String key, UIntProgression range) {
        super(key, range);
    }
}
