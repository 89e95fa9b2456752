// Stand-in for an R8 grab-bag of library statics (minified name r5.f_2); e0 gives the default shared preferences.
package r5

import android.content.Context
import android.content.SharedPreferences

object f_2 {
    @JvmStatic
    fun e0(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
