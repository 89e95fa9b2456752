// Stand-in for an R8 grab-bag (minified name w0_2): Compose foundation's ScrollableState(consumeScrollDelta), z0,
// which navigates a controller to a destination without arguments or to a direction, and LazyGrid (l, see LazyGrids).
package app.messages;

import kotlin.jvm.functions.Function1;
import u.q_2;

public final class w0_2 {
    private w0_2() {
    }

    public static q_2 s(Function1<Float, Float> consumeScrollDelta) {
        return new q_2(consumeScrollDelta);
    }

    public static void z0(q4.NavController navController, gg.a<?> destination) {
        navController.navigate(destination.route(), null);
    }

    public static void l(Object modifier, y.p0_2 state, Object slots, Object contentPadding, boolean reverseLayout, boolean isVertical,
            Object flingBehavior, boolean userScrollEnabled, Object verticalArrangement, Object horizontalArrangement, Object content,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        LazyGrids.INSTANCE.l(modifier, state, slots, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
                verticalArrangement, horizontalArrangement, content, composer, changed, changed1, defaults);
    }

    public static void z0(q4.NavController navController, gg.d_2 direction) {
        navController.navigate(direction.route, null);
    }
}
