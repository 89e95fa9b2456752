// Stand-in for an R8 grab-bag (minified name w0_2): Compose foundation's ScrollableState(consumeScrollDelta), z0,
// which navigates a controller to a destination without arguments or to a direction, and LazyGrid (l, see LazyGrids).
package app.messages;

import kotlin.jvm.functions.Function1;
import u.DefaultScrollableState;

public final class w0_2 {
    private w0_2() {
    }

    public static DefaultScrollableState s(Function1<Float, Float> consumeScrollDelta) {
        return new DefaultScrollableState(consumeScrollDelta);
    }

    public static void z0(q4.NavController navController, gg.DestinationSpec<?> destination) {
        navController.navigate(destination.route(), null);
    }

    public static void l(Object modifier, y.LazyGridState state, Object slots, Object contentPadding, boolean reverseLayout, boolean isVertical,
            Object flingBehavior, boolean userScrollEnabled, Object verticalArrangement, Object horizontalArrangement, Object content,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        LazyGrids.INSTANCE.LazyGrid(modifier, state, slots, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
                verticalArrangement, horizontalArrangement, content, composer, changed, changed1, defaults);
    }

    public static void z0(q4.NavController navController, gg.Direction direction) {
        navController.navigate(direction.route, null);
    }
}
