// Stand-in for Compose UI's MeasurePolicy (minified name r1.l0_2): here it only names the layout (Column, Row, Box).
package r1

interface l0_2

class LayoutPolicy(val name: String) : l0_2 {
    override fun toString(): String = name
}
