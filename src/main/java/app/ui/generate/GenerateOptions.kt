/*
 * Holds the chosen question count and level as remembered Compose state. It passes both to the
 * callback only when the generate surface is clicked.
 */
package app.ui.generate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.priritro.newquiz.R

/**
 * The options of a generated game: how many (5, 10 or 15) and at which level (1 to 3). Generate
 * hands both on.
 */
@Composable
fun GenerateOptions(contentPadding: PaddingValues, onGenerateClick: (Int, Int) -> Unit) {
    // remember keeps the choices across recompositions. With the defaults of 5 and 1, clicking
    // generate straight away calls onGenerateClick(5, 1).
    var count by remember { mutableStateOf(5) }
    var level by remember { mutableStateOf(1) }
    Column(modifier = Modifier.padding(contentPadding)) {
        for (option in listOf(5, 10, 15)) {
            // Clicking writes count, which recomposes this column, so selected moves to the new
            // option.
            Surface(selected = count == option, onClick = { count = option }) { Text(text = option.toString()) }
        }
        for (option in 1..3) {
            Surface(selected = level == option, onClick = { level = option }) {
                Text(text = stringResource(R.string.level_n, option))
            }
        }
        // The lambda reads count and level when it is clicked, so it passes the latest choices.
        Surface(onClick = { onGenerateClick(count, level) }) { Text(text = stringResource(R.string.generate)) }
    }
}
