package app.nav.drawer

import androidx.compose.material3.b2_2

/**
 * Suspends until viewModel.a() returns, so callers must run it inside a coroutine.
 */
class NavigationBarLoader(private val viewModel: b2_2) {
    suspend fun load() {
        viewModel.a()
    }
}
