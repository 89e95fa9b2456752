/*
 * Applies one list change to a SelectableItem: operation 0 removes it, and any other value adds
 * it.
 */
package app.nav.selection

import state.SelectableItem

internal class ListMutationRef(private val list: ArrayList<SelectableItem>, private val operation: Int) {

    fun mutate(value: SelectableItem): Boolean =
        when (operation) {
            0 -> list.remove(value)
            else -> list.add(value)
        }

}
