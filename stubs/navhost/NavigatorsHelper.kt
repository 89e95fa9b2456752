// Stand-in for Navigation Compose's rememberNavController (navhost.NavigatorsHelper).
package navhost

object NavigatorsHelper {
    @JvmStatic
    fun rememberNavController(): q4.NavHostController = androidx.navigation.compose.rememberNavController()
}
