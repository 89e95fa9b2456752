// Stand-in for an R8 grab-bag of statics (minified name r5.y_2): customview-poolingcontainer's listener holder lookup
// (O: each view's pooling-container listeners, a), Lottie's LottieAnimation (c) and the app's option row (f).
package r5

import android.view.View
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.PoolingContainerListener
import java.util.WeakHashMap

object y_2 {
    class Holder {
        @JvmField val a = ArrayList<PoolingContainerListener>()
    }

    private val holders = WeakHashMap<View, Holder>()

    @JvmStatic
    fun O(view: View): Holder = holders.getOrPut(view) { Holder() }

    /** Lottie's LottieAnimation in its compiled form: a node for the composition, playing or not. */
    @JvmStatic
    fun c(
        composition: l6.LottieComposition?, modifier: Modifier?, isPlaying: Boolean, restartOnPlay: Boolean, speed: Float, iterations: Int,
        outlineMasksAndMattes: Boolean, applyOpacityToLayers: Boolean, enableMergePaths: Boolean, renderMode: Any?,
        maintainOriginalImageBounds: Boolean, clipToCompositionBounds: Boolean, dynamicProperties: Any?, alignment: Any?,
        contentScale: Any?, asyncUpdates: Boolean, clipSpec: Any?, fontMap: Any?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        androidx.compose.ui.node.Emit.node("LottieAnimation", modifier ?: Modifier, props = mapOf("playing" to isPlaying))
    }

    /** The app's unselected option row: [onClick] chooses [item]. */
    @JvmStatic
    fun f(modifier: Modifier?, item: qc.ChoiceOption, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        row(modifier, item, false, onClick)

    /** One option: its title, marked when [selected]. */
    fun row(modifier: Modifier?, item: qc.ChoiceOption, selected: Boolean, onClick: () -> Unit) {
        Surface(selected = selected, onClick = onClick, modifier = modifier ?: Modifier) { Text(text = item.title) }
    }
}
