// Stand-in for the magnifier's draw and semantics blocks (package r): drawBehind asks for an
// update (MagnifierDrawBehind), and the semantics give the magnifier's position in the root (MagnifierSemantics).
package r

import androidx.compose.ui.semantics.SemanticsPropertyKey

val MagnifierPositionInRoot = SemanticsPropertyKey<Function0<Any?>>("MagnifierPositionInRoot")

class MagnifierDrawBehind(private val onNeedsUpdate: kotlinx.coroutines.flow.MutableSharedFlow<Unit>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        onNeedsUpdate.tryEmit(Unit)
    }
}

class MagnifierSemantics(private val sourceCenterInRoot: o0.State, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        (receiver as androidx.compose.ui.semantics.SemanticsPropertyReceiver)[MagnifierPositionInRoot] = { sourceCenterInRoot.value }
    }
}
