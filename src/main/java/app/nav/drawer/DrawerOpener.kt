package app.nav.drawer

import androidx.compose.material3.DrawerState
import androidx.compose.material3.b5_2
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.DrawerSettleCollector

class DrawerOpener(private val drawerState: DrawerState) {
    /**
     * Suspends while collecting drawerState.a.j, passing each emission to a DrawerSettleCollector built with
     * DrawerValue.Open and b5_2.DrawerAnimationSpec.
     */
    suspend fun open() {
        drawerState.a.j.collect(
            DrawerSettleCollector(
                DrawerValue.Open,
                drawerState.a,
                b5_2.DrawerAnimationSpec
            )
        )
    }
}
