// Stand-in for an app event object (cc.ConfirmEvent.a) a dialog sends when it is confirmed.
package cc

object ConfirmEvent {
    @JvmField val a: Any = this
}
