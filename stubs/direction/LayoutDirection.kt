// Stand-in name for compose-destinations' Route in the animation files (see spec.LayoutDirection).
package direction

typealias LayoutDirection = spec.LayoutDirection
