// Stand-in for androidx.core's FontRequestCallback (fontcallbacks.FontCallback), the font fetch result
// (fonts.TypefaceResult) and the runnables that deliver it (fonts.TypefaceRunnable, runnables.ResultRunnable).
package fontcallbacks

import android.graphics.Typeface

abstract class FontCallback {
    open fun onTypefaceRetrieved(typeface: Typeface?) {}
    open fun onTypefaceRequestFailed(reason: Int) {}
}
