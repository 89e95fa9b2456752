// Stand-in for the merged lambda `{ currentItemProvider.value() }` of the lazy item content factory (package support).
package support

class IndexedStateLambda(private val state: o0.State, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = (state.value as Function0<*>).invoke()
}
