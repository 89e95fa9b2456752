// Stand-in for compose-destinations' default dependencies-container builder `{}` (app.state.StateContent): adds nothing.
package app.state

object StateContent : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(container: Any?, composer: Any?, changed: Any?) {}
}
