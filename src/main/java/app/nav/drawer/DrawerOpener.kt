package app.nav.drawer

import androidx.compose.material3.b2_2
import androidx.compose.material3.b5_2
import androidx.compose.material3.c2_2
import androidx.compose.material3.l8_2

class DrawerOpener(private val drawerState: b2_2) {
    /**
     * Suspends while collecting drawerState.a.j, passing each emission to an l8_2 built with
     * c2_2.Open and b5_2.c.
     */
    suspend fun open() {
        drawerState.a.j.collect(
            l8_2(
                c2_2.Open,
                drawerState.a,
                b5_2.c
            )
        )
    }
}
