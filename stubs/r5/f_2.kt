// Stand-in for an R8 grab-bag of library statics (minified name r5.f_2): e0 gives the default shared preferences;
// H packs IntSize(width, height) and Q1 is IntSize.toSize; m1 is the app's title and value row; M0 is one 8-bit
// channel of a colour.
package r5

import android.content.Context
import android.content.SharedPreferences

object f_2 {
    /** The app's row of a title and its value. */
    @JvmStatic
    fun m1(title: String, value: String, composer: androidx.compose.runtime.Composer) {
        androidx.compose.material3.Text(text = title)
        androidx.compose.material3.Text(text = value)
    }

    @JvmStatic
    fun e0(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic fun H(width: Int, height: Int): Long = util.IntPacking.pack(width, height)

    /** IntSize.toSize: the packed int size as a Size of two floats. */
    @JvmStatic fun Q1(size: Long): Long = geometry.OffsetValue.pack((size shr 32).toFloat(), size.toInt().toFloat())

    @JvmStatic fun M0(color: Int, shift: Int): Int = (color shr shift) and 0xff
}
