// Stand-in for Compose UI's ViewCompositionStrategy attach listener (k.ViewDetachListener): runs its action when the
// view leaves the window.
package k

import android.view.View

class ViewDetachListener(private val onDetached: () -> Unit) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {}

    override fun onViewDetachedFromWindow(view: View) = onDetached()
}
