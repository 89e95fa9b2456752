// Stand-in for Compose UI's ComposeView, the host: a real Android view that renders its content into a node tree,
// renders again after state changes, and lets a reader see (dump) and use (click, type) what is on screen.
package androidx.compose.ui.platform

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.Invalidatable
import androidx.compose.runtime.Node
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
val LocalView = staticCompositionLocalOf<android.view.View> { error("CompositionLocal LocalView not present") }

class ComposeView(context: Context) : FrameLayout(context), Invalidatable {
    private val composer = Composer()
    private val handler = Handler(Looper.getMainLooper())
    private var content: (() -> Unit)? = null
    private var pending = false
    private var disposed = false
    private val clipboardManager by lazy { AndroidClipboardManager(context) }

    /** How many times the content has been rendered. */
    var renders = 0
        private set

    val root: Node get() = composer.root

    fun setContent(content: () -> Unit) {
        this.content = content
        Recomposer.register(this)
        render()
    }

    override fun invalidate() {
        super.invalidate()
        if (pending || disposed || content == null) return
        pending = true
        handler.post { render() }
    }

    fun render() {
        pending = false
        val body = content ?: return
        val locals = HashMap<CompositionLocal<*>, Any?>()
        locals[LocalContext] = context
        locals[LocalView] = this
        locals[LocalClipboardManager] = clipboardManager
        composer.render(locals, body)
        renders++
    }

    fun dispose() {
        disposed = true
        Recomposer.unregister(this)
        composer.dispose()
    }

    /** The screen as indented text lines: each node with its text, description and handlers. */
    fun dump(): String = root.children.joinToString("") { it.dump().toString() }

    private fun labelled(label: String): List<Node> =
        root.all().filter { it.text == label || it.contentDescription == label }

    /** Clicks the first node labelled [label] (its text or content description) that has, or sits in, a clickable. */
    fun click(label: String) {
        val target = labelled(label).firstNotNullOfOrNull { node ->
            generateSequence(node) { it.parent }.firstOrNull { it.clickHandler() != null }
        } ?: throw IllegalArgumentException("Nothing clickable labelled \"$label\" on screen:\n${dump()}")
        target.clickHandler()!!.invoke()
    }

    /** Types [text] into the input field labelled [label] (its label, placeholder, text or description). */
    fun type(label: String, text: String) {
        val target = labelled(label).firstNotNullOfOrNull { node ->
            generateSequence(node) { it.parent }.firstOrNull { it.onValueChange != null }
        } ?: throw IllegalArgumentException("No input field labelled \"$label\" on screen:\n${dump()}")
        target.onValueChange!!.invoke(text)
    }

    companion object {
        /** The host an activity shows, if any. */
        @JvmStatic
        fun of(activity: android.app.Activity): ComposeView? {
            fun find(v: android.view.View): ComposeView? = when (v) {
                is ComposeView -> v
                is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            return find(activity.window.decorView)
        }
    }
}
