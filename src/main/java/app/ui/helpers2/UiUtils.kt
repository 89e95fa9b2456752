/*
 * Draws the app's drawer list, settings screen, multi-choice quiz footer and saved-questions
 * toolbar actions from the state and callbacks passed in; the functions keep no state of their
 * own. The settings screen collects the settings store's data once. It provides the store and the
 * collected values to its list through PreferenceLocals, so each group's rows can read them, and
 * it draws its own fixed rows through settingsRow. The caller owns whether the consent dialog is
 * open: the screen only reports opening, closing and the answer through its callbacks.
 */
package app.ui.helpers2

import androidx.compose.foundation.ClickableModifiers
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ListItems
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.p_2
import app.content.ComposeContent
import app.download.DownloadState
import app.layout3.ItemScope
import app.locals.PreferenceLocals
import app.privacy.ConsentChoice
import app.screens.SettingsPage
import app.settings.ConsentStatusKey
import app.ui2.ItemContent
import app.ui2.addHeaderItem
import app.widgets.PreferenceWidgets
import com.priritro.newquiz.R
import com.priritro.newquiz.settings_presentation.SettingsUiState
import app.nav.drawer.NavDrawerLazyList
import navigation.NavDrawerEntry
import navigation.NavDrawerItem
import ad.ToolbarActionContent
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Bookmark
import androidx.compose.material.icons.rounded.BookmarkBorder
import androidx.compose.material.icons.rounded.Sort
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment

/**
 * Groups these screen pieces under one qualifier; the object's only state is the
 * MODEL_STATE_LABELS map.
 */
object UiUtils {
    /**
     * The drawer's list: the sign-in header when [showHeader] is set, then one row per entry.
     * [onOpen] starts the sign-in, [onClose] dismisses the header.
     */
    @Composable
    fun ItemsList(
        modifier: Modifier,
        nav: Boolean,
        list: List<NavDrawerEntry>,
        selectedItem: NavDrawerItem?,
        showHeader: Boolean,
        onItemClick: (NavDrawerItem) -> Unit,
        onClose: () -> Unit,
        onOpen: () -> Unit
    ) {
        LazyColumn(modifier = modifier) {
            // NavDrawerLazyList returns a function that is applied to this column's LazyListScope,
            // so the header and rows it adds become this column's items.
            NavDrawerLazyList(showHeader, list, onOpen, onClose, selectedItem, onItemClick)(this)
        }
    }

    /** A settings group's header. */
    @JvmStatic
    fun itemContent(scope: ItemScope, header: String, composer: Composer, changed: Int) {
        // Only the header text is drawn, in the theme's primary colour.
        Text(text = header, color = MaterialTheme.colorScheme.primary)
    }

    /**
     * The settings screen: the consent row, each group of [page] under its header, the translation
     * model of the chosen language and the open source licenses. While [consentShown], the consent
     * request asks to agree or disagree; [onShowConsent] opens or closes it and [onConsent] takes the answer.
     */
    @JvmStatic
    fun settingsScreen(
        page: SettingsPage,
        uiState: SettingsUiState,
        consentShown: Boolean,
        onShowConsent: (Boolean) -> Unit,
        onConsent: (Boolean) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        // Collecting here means any change to a stored setting recomposes the screen, and the same
        // State object is handed to the group rows through PreferenceLocals.VALUES below.
        val values = page.store.data.collectAsState()
        // The list is built as a lambda so that it runs inside the provider below, where the store
        // and values locals are already set.
        val content = {
            LazyColumn {
                item {
                    // The stored consent is matched against the enum names as strings; a missing
                    // key or any other value falls through to the not-answered label.
                    val consent = when (values.value[ConsentStatusKey.key]) {
                        ConsentChoice.AGREED.name -> R.string.consent_agreed
                        ConsentChoice.DISAGREED.name -> R.string.consent_disagreed
                        else -> R.string.consent_not_answered
                    }
                    // Tapping the consent row only asks the caller to show the dialog; the answer
                    // is taken by the dialog drawn after the list.
                    settingsRow(R.string.consent, consent, ClickableModifiers.clickable(true) { onShowConsent(true) }, null)
                }
                // Each group adds a header item through addHeaderItem and then one body item, so
                // groups appear in the order of page.groups, each header directly above its body.
                for (group in page.groups) {
                    @Suppress("UNCHECKED_CAST")
                    addHeaderItem(this, group.header(), ItemContent(group, 0) as ComposeContent)
                    item { ItemContent(group, 1)(this, currentComposer, 0) }
                }
                item {
                    // The summary comes from MODEL_STATE_LABELS, and the trailing action follows
                    // the state: None offers download, Downloaded offers delete, and Downloading
                    // shows no button, so nothing can be pressed until the state changes.
                    val state = uiState.translationModelState
                    // getValue throws for a state missing from the map, so every state this when
                    // handles needs an entry in MODEL_STATE_LABELS.
                    settingsRow(R.string.translation_model, MODEL_STATE_LABELS.getValue(state), Modifier, when (state) {
                        DownloadState.None -> { { Button(onClick = page.onDownloadModel) { Text(text = stringResource(R.string.download)) } } }
                        DownloadState.Downloaded -> { { Button(onClick = page.onDeleteModel) { Text(text = stringResource(R.string.delete)) } } }
                        DownloadState.Downloading -> null
                    })
                }
                item {
                    // The context is read inside the item, where composition locals can be read,
                    // and captured by the click lambda, which runs later outside composition.
                    val context = LocalContext.current
                    settingsRow(R.string.open_source_licenses, null, ClickableModifiers.clickable(true) { p_2(3, context).invoke() }, null)
                }
            }
        }
        // Runs the list with PreferenceLocals.STORE and VALUES set; readers such as
        // PreferenceWidgets.preferenceGroup take the store and the values from them.
        PreferenceWidgets.provideValues(
            arrayOf(PreferenceLocals.STORE provides page.store, PreferenceLocals.VALUES provides values), content, composer, 0
        )
        if (consentShown) {
            // Each button reports its answer and then closes the dialog, so the caller's flag goes
            // false once a choice is made; dismissing the dialog reports no answer.
            val answer = { agreed: Boolean ->
                onConsent(agreed)
                onShowConsent(false)
            }
            AlertDialog(
                onDismissRequest = { onShowConsent(false) },
                confirmButton = { Button(onClick = { answer(true) }) { Text(text = stringResource(R.string.agree)) } },
                dismissButton = { Button(onClick = { answer(false) }) { Text(text = stringResource(R.string.disagree)) } },
                title = { Text(text = stringResource(R.string.consent)) },
                text = { Text(text = stringResource(R.string.consent_request)) }
            )
        }
    }

    /**
     * Gives each DownloadState its summary label; the translation row looks states up with
     * getValue, so a new state must be added here too.
     */
    private val MODEL_STATE_LABELS = mapOf(
        DownloadState.None to R.string.model_not_downloaded,
        DownloadState.Downloading to R.string.model_downloading,
        DownloadState.Downloaded to R.string.model_downloaded
    )

    /** A settings row that the screen itself draws: [title] over [summary], if any, with an optional action. */
    private fun settingsRow(title: Int, summary: Int?, modifier: Modifier, trailing: (() -> Unit)?) {
        // A null summary is passed on as null, not as an empty text lambda, so rows such as the
        // licenses one are given no summary content.
        ListItems.listItem(
            { Text(text = stringResource(title)) }, modifier, null, summary?.let { { Text(text = stringResource(it)) } }, null, trailing,
            null, 0f, 0f, currentComposer, 0, 0
        )
    }

    /**
     * The multi-choice quiz's bottom bar: the time left of the question, save (or unsave when [questionSaved]),
     * skip ([onForward]) and submit, enabled when [canSubmit].
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun QuizFooter(
        modifier: Modifier,
        questionNumber: Int,
        roundTime: Long,
        userSignedIn: Boolean,
        questionSaved: Boolean,
        canSubmit: Boolean,
        onSubmit: () -> Unit,
        onForward: () -> Unit,
        onSave: () -> Unit
    ) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            // roundTime is in milliseconds and is shown as whole seconds, truncated by integer
            // division: 12999 ms shows as 12.
            Text(text = stringResource(R.string.time_left_s, roundTime / 1000))
            IconButton(onClick = onSave) {
                // The icon and its spoken description both follow questionSaved, and
                // questionNumber is filled into the description; for question 3, for example, the
                // 3 is formatted into the save or remove string.
                Icon(
                    imageVector = if (questionSaved) Icons.Rounded.Bookmark else Icons.Rounded.BookmarkBorder,
                    contentDescription = stringResource(
                        if (questionSaved) R.string.remove_question_n_from_saved else R.string.save_question_n, questionNumber
                    )
                )
            }
            Button(onClick = onForward) { Text(text = stringResource(R.string.skip)) }
            // Submit stays disabled until canSubmit, while skip is always enabled.
            Button(onClick = onSubmit, enabled = canSubmit) { Text(text = stringResource(R.string.submit)) }
        }
    }

    /**
     * The saved questions' top-bar actions: select all (unselect all when [isAllSelected]), and while [select]
     * (some are selected) delete and play them; the sort button opens the sort menu ([sortMenuExpanded]).
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun SavedQuestionsActions(
        select: Boolean,
        isAllSelected: Boolean,
        sortMenuExpanded: Boolean,
        onSelectAll: () -> Unit,
        onDeleteSelected: () -> Unit,
        onSortClick: () -> Unit,
        onPlayWithSelectedQuestions: () -> Unit
    ) {
        // Always drawn; isAllSelected switches its icon between select-all and unselect, and the
        // same onSelectAll handles both.
        IconButton(onClick = onSelectAll) {
            (if (isAllSelected) ToolbarActionContent.unselectIconAction else ToolbarActionContent.selectAllIconAction).Content()
        }
        // Delete and play appear only while select is set, between the select and sort buttons.
        if (select) {
            IconButton(onClick = onDeleteSelected) { ToolbarActionContent.deleteIconAction.Content() }
            IconButton(onClick = onPlayWithSelectedQuestions) { ToolbarActionContent.playIconAction.Content() }
        }
        // The sort button is always drawn last; opening the menu is left to onSortClick.
        IconButton(onClick = onSortClick) { Icon(imageVector = Icons.Rounded.Sort, contentDescription = stringResource(R.string.sort)) }
    }
    /** The drawer's list in the compiled form its restart lambda calls: the items with [selectedItem] marked. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ScrollableList(
        modifier: Modifier?, list: List<*>?, selectedItem: NavDrawerItem?, showLabels: Boolean, onItemClick: Function1<*, *>?,
        onClose: Function0<*>?, onOpen: Function0<*>?, composer: Any?, changed: Int, defaults: Int
    ) = ItemsList(modifier ?: Modifier, showLabels, list as List<NavDrawerEntry>, selectedItem, false,
        onItemClick as (NavDrawerItem) -> Unit, onClose as () -> Unit, onOpen as () -> Unit)
}
