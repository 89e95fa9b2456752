package app.nav.drawer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.ColumnScope
import app.ui.helpers.CloseButton
import com.priritro.newquiz.R
import navigation.NavDrawerItem
import theme.spacing

/**
 * The destinations of the navigation bar (kind 0, as the bottom bar slot) or of the navigation
 * rail (other kinds, as the rail's content), drawn by [NavBarContent].
 */
class DrawerContentLambda(
    items: List<*>,
    selectedItem: NavDrawerItem,
    navController: q4.NavController,
    private val kind: Int
) : Function2<Any?, Any?, Unit>, Function3<Any?, Any?, Any?, Unit>, kotlin.jvm.internal.FunctionBase<Unit> {
    /** The bar's content takes the composer; the rail's takes its column scope first. */
    override val arity: Int get() = if (kind == 0) 2 else 3

    @Suppress("UNCHECKED_CAST")
    private val content = NavBarContent(items as List<NavDrawerItem>, selectedItem, navController, kind)

    override fun invoke(composer: Any?, changed: Any?) {
        NavigationBar { with(content) { invoke() } }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        with(content) { (scope as ColumnScope).invoke() }
    }
}

/** The space above the drawer's rows. */
@Composable
internal fun spacerItem() {
    Spacer(modifier = Modifier.height(spacing.medium))
}

/**
 * The sign-in card at the top of the drawer: [onOpen] starts the sign-in, [onClose] dismisses
 * the card.
 */
@Composable
internal fun DrawerHeader(onOpen: () -> Unit, onClose: () -> Unit) {
    Row(modifier = Modifier.padding(horizontal = spacing.medium)) {
        Surface(onClick = onOpen) {
            Column(modifier = Modifier.padding(spacing.medium)) {
                Text(text = stringResource(R.string.sign_in))
                Text(text = stringResource(R.string.sign_in_description))
            }
        }
        CloseButton(onClick = onClose)
    }
}
