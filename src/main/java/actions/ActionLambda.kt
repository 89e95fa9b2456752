package actions

/** A top bar action's click: hands the action to [onAction]. */
class ActionLambda(private val kind: Int, private val onAction: Function1<*, *>?) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (onAction as Function1<Any?, Any?>?)?.invoke(Unit)
}
