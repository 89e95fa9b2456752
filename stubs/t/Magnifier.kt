// Stand-in for Compose foundation's magnifier internals under their minified names (package t): the platform
// magnifier factory (g2_2), the magnifier style (t1_2), the effect that creates the magnifier and reports its size
// (n1_2), the position callback (o1_2), "is the magnifier shown" (p1_2) and the text magnifier's composed factory
// (i1_2). No platform magnifier is shown here.
package t

/** PlatformMagnifierFactory: whether it can change zoom (a). */
class g2_2(private val canUpdateZoom: Boolean = false) {
    fun a(): Boolean = canUpdateZoom
}

/** MagnifierStyle; d is TextDefault. */
data class t1_2(val size: Long, val cornerRadius: Float, val elevation: Float) {
    companion object {
        @JvmField val Default = t1_2(util.IntPacking.pack(0, 0), Float.NaN, Float.NaN)
        @JvmField val d = t1_2(util.IntPacking.pack(0, 0), Float.NaN, Float.NaN)
    }
}

/** The magnifier effect: it reports the magnifier's size (the style's) to onSizeChanged. */
class n1_2(
    factory: g2_2, private val style: t1_2, view: Any?, density: Any?, zoom: Float, onNeedsUpdate: Any?,
    private val onSizeChanged: o0.State, isShown: Any?, sourceCenterInRoot: Any?, magnifierCenter: Any?, anchorPositionInRoot: Any?,
    zoomState: Any?, continuation: Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (onSizeChanged.value as Function1<Any?, Any?>?)?.invoke(style.size)
        return Unit
    }
}

/** onGloballyPositioned { anchorPositionInRoot = it.position }. */
class o1_2(private val anchorPositionInRoot: o0.MutableState, private val kind: Int) : Function1<r1.v_2, Unit> {
    override fun invoke(coordinates: r1.v_2) {
        anchorPositionInRoot.setValue(d1.c_2(coordinates.position))
    }
}

/** isMagnifierShown: the source center in the root is specified. */
class p1_2(private val sourceCenterInRoot: o0.State, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = !geometry.OffsetValue.getX((sourceCenterInRoot.value as d1.c_2).a).isNaN()
}

/** The text magnifier's composed factory: the platform magnifier over the magnifier center. */
class i1_2(private val kind: Int, private val center: Any, private val magnifier: Function1<*, *>) :
    Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? = (magnifier as Function1<Any?, Any?>).invoke(center)
}
