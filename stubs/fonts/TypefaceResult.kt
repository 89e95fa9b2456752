// Stand-in for androidx.core's font fetch result (fonts.TypefaceResult) and the runnable that delivers a typeface
// (fonts.TypefaceRunnable).
package fonts

import android.graphics.Typeface
import fontcallbacks.FontCallback

class TypefaceResult(val typeface: Typeface?, val result: Int)

class TypefaceRunnable(val owner: Any?, val callback: FontCallback?, val typeface: Typeface?, val kind: Int) : Runnable {
    override fun run() {
        callback?.onTypefaceRetrieved(typeface)
    }
}
