package testutil

import android.os.Looper
import app.viewmodel.SingletonComponentImpl
import app.viewmodel.ViewModelComponentImpl
import app.viewmodel.ViewModelFactory
import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds, while background work goes on. */
fun awaitMain(condition: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not met")
}

/** The view model the app's factory builds for [providerId], with [arguments] as its saved state. */
inline fun <reified T> viewModel(component: SingletonComponentImpl, providerId: Int, arguments: Map<String, Any?> = emptyMap()): T =
    ViewModelFactory(component, ViewModelComponentImpl(component, SavedStateHandle(arguments)), providerId).get() as T

fun appComponent() = SingletonComponentImpl(RuntimeEnvironment.getApplication())
