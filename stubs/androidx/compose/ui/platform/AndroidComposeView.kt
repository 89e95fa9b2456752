// Stand-in for Compose UI's AndroidComposeView: the Android view that hosts a composition.
package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout

open class AndroidComposeView(context: Context) : FrameLayout(context)
