// Stand-in for Compose UI's Popup under minified names (package o2): the popup layout (s_2: whether its position is
// known), the popup semantics key (b_2.e), the size-changed (i_2) and content (c_2) lambdas, and its measure policy.
package o2

class s_2 {
    var canCalculatePosition: Boolean = true
}

object b_2 {
    @JvmField val e: Function1<Any?, Unit> = {}
}

/** The popup's onSizeChanged: records that its size is known. */
class i_2(private val state: s_2, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(size: Any?) {
        state.canCalculatePosition = true
    }
}

/** The popup's content: the current content lambda of [content]. */
class c_2(private val content: o0.State, private val kind: Int) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) {
        (content.value as Function2<Any?, Any?, Any?>)(composer, 0)
    }
}

object e_2 {
    @JvmField val c: r1.l0_2 = r1.LayoutPolicy("Popup")
}
