package androidx.navigation.compose

import app.messages.w0_2
import destinations.ScreenDestination
import kotlin.jvm.internal.Lambda
import q4.NavHostController

class q_2(
    @JvmField val b: NavHostController,
    @JvmField val a_2: Int
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * An a_2 of 0 calls navigator.navigateUp() and every other value navigates to ScreenDestination; the
     * outer branch never changes which one runs.
     */
    override fun invoke() {
        val destination = ScreenDestination
        val navigator: q4.NavController = b
        when (a_2) {
            0 -> when (a_2) {
                0 -> navigator.navigateUp()
                else -> w0_2.z0(navigator, destination)
            }
            else -> when (a_2) {
                0 -> navigator.navigateUp()
                else -> w0_2.z0(navigator, destination)
            }
        }
    }
}
