package app.nav.drawer

import androidx.compose.material3.b2_2
import androidx.compose.material3.b5_2
import androidx.compose.material3.c2_2
import androidx.compose.material3.l8_2

class StateFlowCollector(private val viewModel: b2_2) {
    /**
     * Suspends while collecting viewModel.a.j, passing each emission to an l8_2 built with
     * c2_2.Open and b5_2.c.
     */
    suspend fun collect() {
        viewModel.a.j.collect(
            l8_2(
                c2_2.Open,
                viewModel.a,
                b5_2.c
            )
        )
    }
}
