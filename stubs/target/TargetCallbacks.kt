// Stand-in for Coil 2's Target (name target.TargetCallbacks): receives a loaded image, or the error image.
package target

import android.graphics.drawable.Drawable

interface TargetCallbacks {
    fun onResourceReady(result: Drawable)

    fun onDataReady(error: Drawable?)
}
