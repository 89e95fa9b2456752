// Stand-in for Compose UI's ClipboardManager (minified name f1_2), AndroidClipboardManager (l_2) and
// LocalClipboardManager: [f1_2.a] puts the text on Android's clipboard, which the host provides.
package androidx.compose.ui.platform

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

/** ClipboardManager: [a] is setText. */
interface f1_2 {
    fun a(text: a2.AnnotatedString)
}

class l_2(context: Context) : f1_2 {
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun a(text: a2.AnnotatedString) = clipboard.setPrimaryClip(ClipData.newPlainText("plain text", text.a_2))
}

val LocalClipboardManager = staticCompositionLocalOf<f1_2> { error("CompositionLocal LocalClipboardManager not present") }
