// Stand-in for Compose foundation's ScrollableStateKt (minified name w0_2): ScrollableState(consumeScrollDelta).
package app.messages;

import kotlin.jvm.functions.Function1;
import u.q_2;

public final class w0_2 {
    private w0_2() {
    }

    public static q_2 s(Function1<Float, Float> consumeScrollDelta) {
        return new q_2(consumeScrollDelta);
    }
}
