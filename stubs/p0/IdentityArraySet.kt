// Stand-in for Compose runtime's IdentityArraySet (minified name p0.d_2): its size (a) and values (b).
package p0

class d_2(@JvmField val a: Int, @JvmField val b: Array<Any?>)
