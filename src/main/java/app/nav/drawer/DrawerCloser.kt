package app.nav.drawer

import androidx.compose.material3.DrawerState

/**
 * Suspends until drawerState.a() returns, so callers must run it inside a coroutine.
 */
class DrawerCloser(private val drawerState: DrawerState) {
    suspend fun close() {
        drawerState.a()
    }
}
