// Stand-in name for Compose runtime's DerivedState (o0.DerivedState): a State whose value is computed from others.
package o0

typealias DerivedState = State
