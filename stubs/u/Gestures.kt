// Stand-in for Compose foundation's FlingBehavior (minified name u.m_2): flings end at once here.
package u

interface m_2 {
    companion object {
        @JvmField val Default: m_2 = object : m_2 {}
    }
}
