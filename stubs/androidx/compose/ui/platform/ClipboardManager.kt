// Stand-in for Compose UI's ClipboardManager, AndroidClipboardManager and
// LocalClipboardManager: [ClipboardManager.a] puts the text on Android's clipboard, which the host provides.
package androidx.compose.ui.platform

import android.content.ClipData
import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

/** [a] is setText. */
interface ClipboardManager {
    fun a(text: a2.AnnotatedString)
}

class AndroidClipboardManager(context: Context) : ClipboardManager {
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager

    override fun a(text: a2.AnnotatedString) = clipboard.setPrimaryClip(ClipData.newPlainText("plain text", text.text))
}

val LocalClipboardManager = staticCompositionLocalOf<ClipboardManager> { error("CompositionLocal LocalClipboardManager not present") }
