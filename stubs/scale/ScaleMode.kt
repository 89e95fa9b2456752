// Stand-in for Coil 2's Scale (name scale.ScaleMode): how an image fits its bounds.
package scale

enum class ScaleMode {
    FILL,
    FIT
}
