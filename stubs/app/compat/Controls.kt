// Stand-in for Compose statics under the app.compat names the quiz compose lambdas use: material3's Button and
// SnackbarHost in compiled form (Controls), Modifier.indication (IndicationModifiers), rememberRipple (Ripples), the
// active indicator's shape token (ShapeKeys), the R8 null-cast guard (ContentGuards), the observer's notification
// lambda (SharedComposeLambda), Composer.materialize and the app's DisplayText as a string (ComposeExtensions).
package app.compat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Modifier
import androidx.compose.ui.named
import androidx.compose.ui.node.Emit

object Controls {
    /** Button; bit 2 of [defaults] leaves it enabled. */
    @JvmStatic
    fun Button(
        onClick: () -> Unit, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Function3<Any?, Composer, Int, Unit>, composer: Any?, changed: Int, defaults: Int
    ) {
        Emit.node("Button", modifier, onClick = onClick.takeIf { defaults and 4 != 0 || enabled }) {
            content(androidx.compose.foundation.layout.RowScopeInstance, composer as Composer, 0)
        }
    }

    /** SnackbarHost(hostState): the snackbar shown now, if any. */
    @JvmStatic
    fun Content(hostState: androidx.compose.material3.SnackbarHostState, modifier: Any?, snackbar: Any?, composer: Any?, changed: Int, defaults: Int) {
        hostState.message?.let { Emit.node("Snackbar", modifier, text = it) }
    }
}

object IndicationModifiers {
    @JvmStatic
    fun indication(modifier: Modifier, interactionSource: Any?, indication: Any?): Modifier = modifier.named("indication", indication)
}

object Ripples {
    @JvmStatic
    fun rememberRipple(bounded: Boolean, radius: Float, composer: Any?, changed: Int, defaults: Int) =
        l0.RippleKt.rememberRipple(bounded, radius, composer, changed, defaults)
}

object ShapeKeys {
    @JvmField val ActiveIndicator: Any = m0.NavigationBarTokens.ActiveIndicatorShape
}

object ContentGuards {
    /** Fails with ClassCastException for any non-null value. */
    @JvmStatic
    fun reject(value: Any?) {
        if (value != null) throw ClassCastException()
    }
}

/** The observer's notification: sends what the observer drained. */
class SharedComposeLambda(private val observer: SnapshotStateObserver, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}

object ComposeExtensions {
    /** The text's string in the current context. */
    @JvmStatic
    fun asString(text: DisplayText, composer: Composer): String =
        composer.consume(androidx.compose.ui.platform.LocalContext).getString(text.id, *text.args)

    /** Composer.materialize: the modifier, composed elements already made. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = modifier
}
