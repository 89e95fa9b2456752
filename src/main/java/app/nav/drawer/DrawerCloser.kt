package app.nav.drawer

import androidx.compose.material3.b2_2

/**
 * Suspends until drawerState.a() returns, so callers must run it inside a coroutine.
 */
class DrawerCloser(private val drawerState: b2_2) {
    suspend fun close() {
        drawerState.a()
    }
}
