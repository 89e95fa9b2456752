// Stand-in for an R8 grab-bag (minified name w0_2): Compose foundation's ScrollableState(consumeScrollDelta), and z0,
// which navigates a controller to a destination without arguments.
package app.messages;

import kotlin.jvm.functions.Function1;
import u.q_2;

public final class w0_2 {
    private w0_2() {
    }

    public static q_2 s(Function1<Float, Float> consumeScrollDelta) {
        return new q_2(consumeScrollDelta);
    }

    public static void z0(q4.t_2 navController, gg.a<?> destination) {
        navController.navigate(destination.route(), null);
    }
}
