// Stand-in for an app slider's state (xd.SliderState): [g] is whether it reports value changes.
package xd

class SliderState(@JvmField var g: Boolean = true)
