// Stand-in for Compose runtime's IdentityArraySet (p0.IdentityArraySet): its size (a) and values (b).
package p0

class IdentityArraySet(@JvmField val a: Int, @JvmField val b: Array<Any?>)
