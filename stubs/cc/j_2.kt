// Stand-in for an app event object (minified name cc.j_2.a) a dialog sends when it is confirmed.
package cc

object j_2 {
    @JvmField val a: Any = this
}
