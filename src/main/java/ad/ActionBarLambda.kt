package ad

import androidx.compose.runtime.Composable
import app.ui.helpers2.UiUtils

class ActionBarLambda(
    private val select: Boolean,
    private val isAllSelected: Boolean,
    private val playDescription: Boolean,
    private val onSelectAll: () -> Unit,
    private val onDeleteSelected: () -> Unit,
    private val onSortByDescription: () -> Unit,
    private val onPlayWithSelectedQuestions: () -> Unit
) {
    @Composable
    fun Content() {
        // The arguments are positional, so their order must match SavedQuestionsActions' parameters;
        // swapping two lambdas or two booleans still compiles.
        UiUtils.SavedQuestionsActions(
            select,
            isAllSelected,
            playDescription,
            onSelectAll,
            onDeleteSelected,
            onSortByDescription,
            onPlayWithSelectedQuestions
        )
    }
}
