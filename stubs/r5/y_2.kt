// Stand-in for customview-poolingcontainer's listener holder lookup in an R8 grab-bag (minified name r5.y_2.O): each
// view's pooling-container listeners (a).
package r5

import android.view.View
import androidx.compose.ui.platform.b3_2
import java.util.WeakHashMap

object y_2 {
    class Holder {
        @JvmField val a = ArrayList<b3_2>()
    }

    private val holders = WeakHashMap<View, Holder>()

    @JvmStatic
    fun O(view: View): Holder = holders.getOrPut(view) { Holder() }
}
