// Stand-in for Navigation Compose's rememberNavController (navhost.NavigatorsHelper).
package navhost

object NavigatorsHelper {
    @JvmStatic
    fun rememberNavController(): q4.l0_2 = androidx.navigation.compose.rememberNavController()
}
