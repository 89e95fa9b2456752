// Stand-in for Compose UI's Popup (package o2, some under minified names): the PopupLayout (whether its position is
// known), the popup semantics block (b_2), the size-changed (PopupSizeChangedLambda) and content (PopupContentLambda)
// lambdas, and its measure policy (e_2).
package o2

class PopupLayout {
    var canCalculatePosition: Boolean = true
}

object b_2 {
    @JvmField val popupSemantics: Function1<Any?, Unit> = {}
}

/** The popup's onSizeChanged: records that its size is known. */
class PopupSizeChangedLambda(private val state: PopupLayout, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(size: Any?) {
        state.canCalculatePosition = true
    }
}

/** The popup's content: the current content lambda of [content]. */
class PopupContentLambda(private val content: o0.State, private val kind: Int) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) {
        (content.value as Function2<Any?, Any?, Any?>)(composer, 0)
    }
}

object e_2 {
    @JvmField val measurePolicy: r1.MeasurePolicy = r1.LayoutPolicy("Popup")
}
