// Stand-in names for Compose animation-core under the readable names the animation files use (package animationcore):
// segment, specs and the converter factory; AnimationSpecs also holds an unidentified labelled-item composable.
package animationcore

import androidx.compose.animation.core.Segment
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.node.Emit

typealias AnimationScope = Segment<*>
typealias ChangeHandler = Segment<*>
typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<*>

object ConverterFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(convertToVector: Any, convertFromVector: Any): TwoWayConverter =
        TwoWayConverter(convertToVector as Function1<Any?, Any?>, convertFromVector as Function1<Any?, Any?>)
}

object AnimationSpecs {
    /** tween$default: bit 1 defaults the duration (300), bit 2 the delay (0), bit 4 the easing. */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Any?, defaults: Int): TweenSpec<Any?> =
        TweenSpec(if (defaults and 1 != 0) 300 else durationMillis, if (defaults and 2 != 0) 0 else delayMillis)

    /** A labelled item row (library unidentified): its text, clickable with [onClick]. */
    @JvmStatic
    fun labeledItem(
        modifier: Any?, text: String?, model: Any?, flag: Boolean, style: Any?, onClick: Any?,
        composer: Any?, changed: Int, defaults: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        Emit.node("Item", modifier, text = text, onClick = onClick as (() -> Unit)?)
    }
}
