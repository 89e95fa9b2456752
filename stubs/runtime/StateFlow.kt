// Stand-in name for Compose runtime's ComposableLambdaImpl (runtime.StateFlow, the type of a ComposableSingletons field).
package runtime

class StateFlow(key: Int, tracked: Boolean, block: Any?) : v0.ComposableLambdaImpl(key, tracked, block)
