// Stand-in for compose-destinations' ManualComposableCalls: composables registered by route to replace a destination's
// own content (none in this app). `routes` and `byRoute` are the same map.
package calls

class ManualComposableCalls {
    val byRoute = LinkedHashMap<String, Any?>()
    val routes: MutableMap<String, Any?> get() = byRoute
}
