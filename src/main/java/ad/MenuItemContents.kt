/*
 * Pairs each menu slot with a toolbar action: every value is a composable that draws that action's
 * content, with the text and the icon kept in separate values.
 */
package ad

import androidx.compose.runtime.Composable

/** The texts and icons of the saved questions' selection menu items, from the toolbar's slots. */
object MenuItemContents {
    val selectedClickText: @Composable () -> Unit = { ToolbarActionContent.unselectAllAction.Content() }
    val selectedClickIcon: @Composable () -> Unit = { ToolbarActionContent.unselectIconAction.Content() }
    /**
     * The featureSuggestion pair draws the delete-selected action.
     */
    val featureSuggestionText: @Composable () -> Unit = { ToolbarActionContent.deleteSelectedAction.Content() }
    val featureSuggestionIcon: @Composable () -> Unit = { ToolbarActionContent.deleteIconAction.Content() }
    val clickText: @Composable () -> Unit = { ToolbarActionContent.selectAllAction.Content() }
    val clickIcon: @Composable () -> Unit = { ToolbarActionContent.selectAllIconAction.Content() }
    /**
     * The expand pair draws the download-questions action.
     */
    val expandText: @Composable () -> Unit = { ToolbarActionContent.downloadQuestionsAction.Content() }
    val expandIcon: @Composable () -> Unit = { ToolbarActionContent.downloadIconAction.Content() }
}
