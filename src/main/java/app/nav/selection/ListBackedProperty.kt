/*
 * Delegates a selection property on AxisManager and mirrors it in the manager's items list,
 * removing the old selection and adding the new one.
 */
package app.nav.selection

import state.AxisManager
import state.SelectableItem
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ListBackedProperty : ReadWriteProperty<AxisManager, SelectableItem?> {
    private var selectedValue: SelectableItem? = null

    override fun getValue(thisRef: AxisManager, property: KProperty<*>): SelectableItem? =
        selectedValue

    override fun setValue(thisRef: AxisManager, property: KProperty<*>, value: SelectableItem?) {
        // Setting an equal value does nothing, so no duplicate is added.
        if (this.selectedValue != value) {
            this.selectedValue?.let { ListMutationRef(thisRef.items, 0).mutate(it) }
            selectedValue = value
            value?.let { ListMutationRef(thisRef.items, 1).mutate(it) }
        }
    }

}
