// Stand-in for androidx.activity's ComponentActivity (an AAR): a plain Activity that owns its view models.
package androidx.activity

import android.app.Activity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel

open class ComponentActivity : Activity() {
    private val viewModels = HashMap<String, ViewModel>()

    /** The view model kept under [key], made by [create] the first time. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> viewModel(key: String, create: () -> T): T = viewModels.getOrPut(key, create) as T

    override fun onDestroy() {
        ComposeView.of(this)?.dispose()
        if (!isChangingConfigurations) viewModels.values.forEach { it.clear() }
        super.onDestroy()
    }
}
