// Stand-in for Compose foundation's magnifier internals (package t): the PlatformMagnifierFactory, the MagnifierStyle,
// the effect that creates the magnifier and reports its size (MagnifierSizeEffect), the position callback
// (MagnifierAnchorCallback), "is the magnifier shown" (MagnifierShownLambda) and the text magnifier's composed factory
// (TextMagnifierFactory). No platform magnifier is shown here.
package t

/** PlatformMagnifierFactory: whether it can change zoom. */
class PlatformMagnifierFactory(private val canUpdateZoom: Boolean = false) {
    fun canUpdateZoom(): Boolean = canUpdateZoom
}

/** MagnifierStyle. */
data class MagnifierStyle(val size: Long, val cornerRadius: Float, val elevation: Float) {
    companion object {
        @JvmField val Default = MagnifierStyle(util.IntPacking.pack(0, 0), Float.NaN, Float.NaN)
        @JvmField val TextDefault = MagnifierStyle(util.IntPacking.pack(0, 0), Float.NaN, Float.NaN)
    }
}

/** The magnifier effect: it reports the magnifier's size (the style's) to onSizeChanged. */
class MagnifierSizeEffect(
    factory: PlatformMagnifierFactory, private val style: MagnifierStyle, view: Any?, density: Any?, zoom: Float, onNeedsUpdate: Any?,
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
class MagnifierAnchorCallback(private val anchorPositionInRoot: o0.MutableState, private val kind: Int) : Function1<r1.LayoutCoordinates, Unit> {
    override fun invoke(coordinates: r1.LayoutCoordinates) {
        anchorPositionInRoot.setValue(d1.Offset(coordinates.position))
    }
}

/** isMagnifierShown: the source center in the root is specified. */
class MagnifierShownLambda(private val sourceCenterInRoot: o0.State, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = !geometry.OffsetValue.getX((sourceCenterInRoot.value as d1.Offset).a).isNaN()
}

/** The text magnifier's composed factory: the platform magnifier over the magnifier center. */
class TextMagnifierFactory(private val kind: Int, private val center: Any, private val magnifier: Function1<*, *>) :
    Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? = (magnifier as Function1<Any?, Any?>).invoke(center)
}
