// Stand-in for Compose foundation's FlingBehavior (u.FlingBehavior): flings end at once here.
package u

interface FlingBehavior {
    companion object {
        @JvmField val Default: FlingBehavior = object : FlingBehavior {}
    }
}
