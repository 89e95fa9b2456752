// Stand-in name for Compose runtime's DerivedState (minified name o0.t0_2): a State whose value is computed from others.
package o0

typealias t0_2 = t3_2
