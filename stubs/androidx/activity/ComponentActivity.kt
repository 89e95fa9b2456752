// Stand-in for androidx.activity's ComponentActivity (an AAR): a plain Activity that owns its view models and, as a
// LifecycleOwner, its lifecycle, which the lifecycle dispatcher it installs moves.
package androidx.activity

import android.app.Activity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel

open class ComponentActivity : Activity(), LifecycleOwner {
    private val viewModels = HashMap<String, ViewModel>()
    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        app.compat.CompatHelper.installLifecycleDispatcher(this)
    }

    /** The view model kept under [key], made by [create] the first time. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> viewModel(key: String, create: () -> T): T = viewModels.getOrPut(key, create) as T

    override fun onDestroy() {
        ComposeView.of(this)?.dispose()
        if (!isChangingConfigurations) viewModels.values.forEach { it.clear() }
        super.onDestroy()
    }
}
