// Stand-in for Compose foundation's LazyListState.Companion (package dispatch), read and unused by the semantics state.
package dispatch

object Dispatch
