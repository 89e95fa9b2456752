// Stand-in for appcompat's support ActionMode, its Callback and SupportActionModeWrapper (an AAR): a framework ActionMode over a support one.
package actionmode

import android.content.Context
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import menu.InternalMenu
import menu.MenuWrapper

interface ActionModeCallback {
    fun onCreateActionMode(mode: SupportActionMode, menu: InternalMenu): Boolean
    fun onPrepareActionMode(mode: SupportActionMode, menu: InternalMenu): Boolean
    fun onActionItemClicked(mode: SupportActionMode, item: MenuItem): Boolean
    fun onDestroyActionMode(mode: SupportActionMode)
}

/**
 * Unlike appcompat's ActionMode, which is its own abstract class, this one extends the framework
 * ActionMode.
 */
abstract class SupportActionMode : android.view.ActionMode()

/**
 * Tag and title-optional calls are not forwarded here, unlike appcompat's wrapper.
 */
class ActionModeWrapper(private val context: Context?, @JvmField val wrappedMode: SupportActionMode) : android.view.ActionMode() {
    override fun setTitle(title: CharSequence?) = wrappedMode.setTitle(title)
    override fun setTitle(resId: Int) = wrappedMode.setTitle(resId)
    override fun setSubtitle(subtitle: CharSequence?) = wrappedMode.setSubtitle(subtitle)
    override fun setSubtitle(resId: Int) = wrappedMode.setSubtitle(resId)
    override fun setCustomView(view: View?) = wrappedMode.setCustomView(view)
    override fun invalidate() = wrappedMode.invalidate()
    override fun finish() = wrappedMode.finish()
    override fun getMenu() = MenuWrapper(context, wrappedMode.menu as InternalMenu)
    override fun getTitle(): CharSequence? = wrappedMode.title
    override fun getSubtitle(): CharSequence? = wrappedMode.subtitle
    override fun getCustomView(): View? = wrappedMode.customView
    override fun getMenuInflater(): MenuInflater = wrappedMode.menuInflater
}
