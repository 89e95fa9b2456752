// Stand-in for a layout block's placement (PlaceContentLambda) and where it places its content (ContentPlacement):
// the placeable at the target's offset, or at the origin without one.
package animation.transition

fun interface ContentPlacement {
    fun offset(): Long
}

class PlaceContentLambda(private val kind: Int, private val placeable: app.layout.Placeable, private val target: ContentPlacement?) :
    Function1<Any?, Unit> {
    override fun invoke(scope: Any?) = layout.PlacementScope.l(scope, placeable, target?.offset() ?: 0L)
}
