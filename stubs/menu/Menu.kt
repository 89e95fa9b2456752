// Stand-in for appcompat's SupportMenu and its framework wrappers MenuWrapperICS and MenuItemWrapperICS (an AAR).
package menu

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import menuitem.CompatMenuItem

interface InternalMenu : Menu

class MenuWrapper(context: Context?, menu: InternalMenu) : Menu by menu

class MenuItemWrapper(context: Context?, item: CompatMenuItem) : MenuItem by item
