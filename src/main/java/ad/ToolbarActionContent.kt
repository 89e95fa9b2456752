/*
 * Maps an integer index to one toolbar label or icon, drawn when Content is composed. The
 * companion holds one shared instance for each index from 0 to 16, so callers pick a ready-made
 * action instead of passing numbers around. Most labels and icons come in adjacent pairs that
 * share a string resource, with the text at the lower index.
 */
package ad

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.rounded.DeleteOutline
import androidx.compose.material.icons.rounded.Description
import androidx.compose.material.icons.rounded.Deselect
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.Reorder
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.helpers2.IconCache
import com.priritro.newquiz.R

/**
 * index is not checked at construction, and only the when in Content gives it a meaning.
 */
class ToolbarActionContent(
    private val index: Int
) {
    @Composable
    fun Content() {
        // Indices 1 and 2 form a text and icon pair, and after that each odd index pairs with the
        // even index after it. For example, 5 shows the sort_by_description label and 6 shows the
        // description icon with that same string as its content description.
        when (index) {
            0 -> Text(text = stringResource(id = R.string.saved_questions))
            1 -> Text(text = stringResource(id = R.string.download_questions))
            2 -> {
                Icon(
                    imageVector = Icons.Rounded.Download,
                    contentDescription = stringResource(R.string.download_questions)
                )
            }

            3 -> Text(text = stringResource(id = R.string.sort_by_default))
            4 -> Icon(
                imageVector = Icons.Rounded.Reorder,
                contentDescription = stringResource(R.string.sort_by_default)
            )

            5 -> Text(text = stringResource(id = R.string.sort_by_description))
            6 -> Icon(
                imageVector = Icons.Rounded.Description,
                contentDescription = stringResource(R.string.sort_by_description)
            )

            7 -> Text(text = stringResource(id = R.string.sort_by_category))
            8 -> Icon(
                imageVector = CategoryIcon,
                contentDescription = stringResource(R.string.sort_by_category)
            )

            // Unlike the other pairs, the play icon's content description uses
            // play_with_selected_questions rather than the label's play string.
            9 -> Text(text = stringResource(id = R.string.play))
            10 -> Icon(
                imageVector = IconCache.playIcon(),
                contentDescription = stringResource(R.string.play_with_selected_questions)
            )

            11 -> Text(text = stringResource(id = R.string.unselect_all))
            12 -> Icon(
                imageVector = Icons.Rounded.Deselect,
                contentDescription = stringResource(R.string.unselect_all)
            )

            13 -> Text(text = stringResource(id = R.string.delete_selected))
            14 -> Icon(
                imageVector = Icons.Rounded.DeleteOutline,
                contentDescription = stringResource(R.string.delete_selected)
            )

            // Any index outside 0 to 15 falls to the else branch, which is how 16
            // (selectAllIconAction) gets its icon. A new index needs its own branch before else,
            // or it renders this select-all icon.
            15 -> Text(text = stringResource(id = R.string.select_all))
            else -> Icon(
                imageVector = Icons.Rounded.Deselect,
                contentDescription = stringResource(R.string.select_all)
            )
        }
    }

    /**
     * Each instance is built once when the companion initializes, and every use of these vals
     * shares it.
     */
    companion object {
        val savedQuestionsAction = ToolbarActionContent(0)
        val downloadQuestionsAction = ToolbarActionContent(1)
        val downloadIconAction = ToolbarActionContent(2)
        val sortByDefaultAction = ToolbarActionContent(3)
        val reorderIconAction = ToolbarActionContent(4)
        val sortByDescriptionAction = ToolbarActionContent(5)
        val descriptionIconAction = ToolbarActionContent(6)
        val sortByCategoryAction = ToolbarActionContent(7)
        val categoryIconAction = ToolbarActionContent(8)
        val playAction = ToolbarActionContent(9)
        val playIconAction = ToolbarActionContent(10)
        val unselectAllAction = ToolbarActionContent(11)
        val unselectIconAction = ToolbarActionContent(12)
        val deleteSelectedAction = ToolbarActionContent(13)
        val deleteIconAction = ToolbarActionContent(14)
        val selectAllAction = ToolbarActionContent(15)
        val selectAllIconAction = ToolbarActionContent(16)

        /**
         * It is declared after the instances that use it. This causes no problem because Content
         * reads it only during composition, after the companion has finished initializing.
         */
        val CategoryIcon = Icons.Filled.Category
    }
}
