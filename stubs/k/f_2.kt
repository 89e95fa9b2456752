// Stand-in for Compose UI's ViewCompositionStrategy attach listener (minified name k.f_2): runs its action when the
// view leaves the window.
package k

import android.view.View

class f_2(private val onDetached: () -> Unit) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {}

    override fun onViewDetachedFromWindow(view: View) = onDetached()
}
