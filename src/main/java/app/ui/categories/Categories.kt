package app.ui.categories

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.priritro.newquiz.R
import kotlin.reflect.full.memberProperties

/** The title of a category: its `title` or `name` property, else its text. */
internal fun categoryTitle(category: Any?): String {
    if (category == null) return ""
    val property = category::class.memberProperties.firstOrNull { it.name == "title" || it.name == "name" }
    return property?.getter?.call(category)?.toString() ?: category.toString()
}

/** One category to choose. */
@Composable
fun <T> CategoryCard(
    category: T,
    contentPadding: PaddingValues,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Surface(onClick = onClick, modifier = Modifier.padding(contentPadding), enabled = enabled) {
        Text(text = categoryTitle(category))
    }
}

/** Shown when there are no categories at all. */
@Composable
fun EmptyCategoriesText() {
    Text(text = stringResource(R.string.no_categories))
}

/** Shows or hides the categories that are not recent. */
@Composable
fun SeeAllCategoriesButton(showingAll: Boolean, onClick: () -> Unit) {
    Surface(onClick = onClick) {
        Text(text = stringResource(if (showingAll) R.string.see_less_categories else R.string.see_all_categories))
    }
}
