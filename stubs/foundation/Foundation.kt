// Stand-in for a Compose foundation semantics key and the merged lambda set under it (package foundation): the lambda
// calls the callback its state holds.
package foundation

import androidx.compose.ui.semantics.SemanticsPropertyKey

object SemanticsKeys {
    @JvmField val key = SemanticsPropertyKey<Any?>("Action")
}

class SwitchHandler(private val state: o0.State, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = (state.value as Function0<*>).invoke()
}
