// Stand-in for an app slider's state (minified name xd.f_2): [g] is whether it reports value changes.
package xd

class f_2(@JvmField var g: Boolean = true)
