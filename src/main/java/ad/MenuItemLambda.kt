/*
 * Puts two different composable UIs behind one Content() call, and the secondary constructor used
 * decides which one appears. The constructor without a Modifier builds dropdown items from the
 * expanded and selected flags, and the other passes its arguments straight to NavDrawerHeader.
 */
package ad

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.NavDrawerHeader
import navigation.NavDrawerItem

/**
 * Content for either the dropdown menu items (mode 0) or the badged header (mode 1).
 */
class MenuItemLambda private constructor(
    private val name: Int,
    private val isExpanded: Boolean,
    private val isSelected: Boolean,
    private val onClick: () -> Unit,
    private val onNavigateToFeatureSuggestion: (() -> Unit)?,
    private val onExpand: (() -> Unit)?,
    private val modifier: Modifier?,
    private val item: NavDrawerItem?
) {
    /**
     * Header mode sets name to 1 and leaves both extra callbacks null; only the else branch of
     * Content reads modifier and item.
     */
    constructor(
        modifier: Modifier,
        item: NavDrawerItem,
        isExpanded: Boolean,
        isSelected: Boolean,
        onClick: () -> Unit
    ) : this(1, isExpanded, isSelected, onClick, null, null, modifier, item)

    /**
     * Menu mode sets name to 0 and leaves modifier and item null. The two callbacks here are
     * non-nullable, so the !! reads in the 0 branch cannot fail.
     */
    constructor(
        isExpanded: Boolean,
        isSelected: Boolean,
        onClick: () -> Unit,
        onNavigateToFeatureSuggestion: () -> Unit,
        onExpand: () -> Unit
    ) : this(0, isExpanded, isSelected, onClick, onNavigateToFeatureSuggestion, onExpand, null, null)

    @Composable
    fun Content() {
        // Only 0 selects the menu; 1, or any other value, renders the header.
        when (name) {
            0 -> {
                // A collapsed menu shows only the expand item. An expanded menu adds two items
                // when selected and one otherwise, so expanded and selected gives three items.
                if (isExpanded) {
                    if (isSelected) {
                        DropdownMenuItem(
                            text = MenuItemContents.selectedClickText,
                            onClick = onClick,
                            leadingIcon = MenuItemContents.selectedClickIcon
                        )

                        DropdownMenuItem(
                            text = MenuItemContents.featureSuggestionText,
                            onClick = onNavigateToFeatureSuggestion!!,
                            leadingIcon = MenuItemContents.featureSuggestionIcon
                        )
                    } else {
                        DropdownMenuItem(
                            text = MenuItemContents.clickText,
                            onClick = onClick,
                            leadingIcon = MenuItemContents.clickIcon
                        )
                    }
                }

                DropdownMenuItem(
                    text = MenuItemContents.expandText,
                    onClick = onExpand!!,
                    leadingIcon = MenuItemContents.expandIcon
                )
            }

            else -> {
                NavDrawerHeader(
                    modifier!!,
                    item!!,
                    isExpanded,
                    isSelected,
                    onClick
                )
            }
        }
    }
}
