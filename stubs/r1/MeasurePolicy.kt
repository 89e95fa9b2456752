// Stand-in for Compose UI's MeasurePolicy (r1.MeasurePolicy): here it only names the layout (Column, Row, Box).
package r1

interface MeasurePolicy

class LayoutPolicy(val name: String) : MeasurePolicy {
    override fun toString(): String = name
}
