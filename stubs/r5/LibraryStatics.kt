// Stand-in for an R8 grab-bag of library statics (r5.LibraryStatics): the default shared preferences,
// IntSize(width, height) and IntSize.toSize, the app's title and value row, and one 8-bit
// channel of a colour.
package r5

import android.content.Context
import android.content.SharedPreferences

object LibraryStatics {
    /** The app's row of a title and its value. */
    @JvmStatic
    fun TitleValueRow(title: String, value: String, composer: androidx.compose.runtime.Composer) {
        androidx.compose.material3.Text(text = title)
        androidx.compose.material3.Text(text = value)
    }

    @JvmStatic
    fun defaultSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic fun IntSize(width: Int, height: Int): Long = util.IntPacking.pack(width, height)

    /** IntSize.toSize: the packed int size as a Size of two floats. */
    @JvmStatic fun toSize(size: Long): Long = geometry.OffsetValue.pack((size shr 32).toFloat(), size.toInt().toFloat())

    @JvmStatic fun colorChannel(color: Int, shift: Int): Int = (color shr shift) and 0xff
}
