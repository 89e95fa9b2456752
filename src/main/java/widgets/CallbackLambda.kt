package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.stringResource
import com.priritro.newquiz.R

/** Composable content around a callback; kind 6 is a top bar's back button calling [callback]. */
class CallbackLambda(
    private val flags: Int,
    private val kind: Int,
    private val callback: Function0<Any?>,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        IconButton(onClick = { callback() }) {
            Icon(Icons.Rounded.ArrowBack, contentDescription = stringResource(R.string.back))
        }
    }
}
