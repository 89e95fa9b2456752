// Stand-in for a chart component with a colour and a shadow (ef.ChartComponent): [i] holds the colour ([k] names
// that property), [c] sets the shadow.
package ef

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ChartComponent {
    class ColorProperty(private var color: Int = 0) : ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = color
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            color = value
        }
    }

    @JvmField val i = ColorProperty()
    var color: Int by i
    var shadowRadius = 0f
    var shadowDy = 0f
    var shadowColor = 0
    var applyElevationOverlay = false

    companion object {
        @JvmField val k: Array<KProperty<*>> = arrayOf(ChartComponent::color)

        /** setShadow with its defaults mask. */
        @JvmStatic
        fun c(component: ChartComponent, radius: Float, dy: Float, color: Int, applyElevationOverlay: Boolean, mask: Int) {
            component.shadowRadius = radius
            component.shadowDy = dy
            component.shadowColor = color
            component.applyElevationOverlay = applyElevationOverlay
        }
    }
}
