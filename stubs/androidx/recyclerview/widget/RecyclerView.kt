// Stand-in for androidx.recyclerview's RecyclerView (an AAR): only its type is named, by a constructor of a merged helper.
package androidx.recyclerview.widget

open class RecyclerView(context: android.content.Context) : android.view.ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
