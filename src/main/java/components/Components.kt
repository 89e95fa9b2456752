package components

import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import navigation.NavDrawerItem

/** A drawer row for [item], selected when [isSelected]; its label shows only while the drawer [isExpanded]. */
@Composable
fun NavDrawerHeader(modifier: Modifier, item: NavDrawerItem, isExpanded: Boolean, isSelected: Boolean, onClick: () -> Unit) {
    NavigationDrawerItem(
        label = { if (isExpanded) Text(text = stringResource(item.text)) },
        selected = isSelected,
        onClick = onClick,
        modifier = modifier
    )
}

object Compose {
    /** A plain clickable item. */
    @JvmStatic
    @Composable
    fun ClickableItem(modifier: Modifier, onClick: () -> Unit, composer: o0.Composer, changed: Int, default: Int) =
        Surface(onClick = onClick, modifier = modifier) {}
}
