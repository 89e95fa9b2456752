/*
 * Checks the app's navigation shell: the modal drawer, the bottom bar, and the rail or side drawer
 * picked by window width. It also checks how the back stack and drawer state come through an
 * activity recreation. Each test builds a fresh AppDriver, clicks labels and reads either the
 * dumped screen text or the NavController's back stack. Signing out before each test keeps the
 * drawer on its signed-out entries, such as Sign in.
 */
package com.priritro.newquiz

import androidx.navigation.compose.q_2
import com.google.firebase.auth.FirebaseAuth
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @Before
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * Route of the top back stack entry, or null when the stack is empty.
     */
    private fun AppDriver.route() = controller.get().navController.currentBackStackEntry?.destination?.route

    @Test
    fun drawerOpensNavigatesAndCloses() {
        val app = AppDriver()
        app.settle()
        assertTrue(app.dump().contains("ModalNavigationDrawer open=false"))
        app.click("Open menu")
        val drawer = app.dump()
        assertTrue(drawer, drawer.contains("ModalNavigationDrawer open=true"))
        assertTrue(drawer, drawer.contains("Text \"Quizzes\"") && drawer.contains("Text \"Sign in\""))
        // The exact indentation ties the selected item to its Multi choice quiz icon, so a change
        // in nesting breaks this check.
        assertTrue(drawer, drawer.contains("NavigationDrawerItem selected=true (click)\n        Icon [Multi choice quiz]"))
        app.click("Comparison quiz")
        assertEquals("comparison_quiz_list_screen", app.route())
        val screen = app.dump()
        assertTrue(screen, screen.contains("ModalNavigationDrawer open=false") && screen.contains("Text \"Comparison quiz\""))
    }

    @Test
    fun bottomBarSelectsAndBackReturns() {
        val app = AppDriver()
        app.settle()
        app.click("Comparison quiz")
        assertEquals("comparison_quiz_list_screen", app.route())
        assertTrue(app.dump().contains("NavigationBarItem selected=true (click)\n          Icon [Comparison quiz]"))
        // Selecting the start destination again pops back to it instead of stacking a copy.
        app.click("Multi choice quiz")
        assertEquals(listOf("multi_choice_quiz_list_screen"), app.controller.get().navController.backQueue.map { it.destination.route })
        app.click("Comparison quiz")
        q_2(app.controller.get().navController, 0).invoke()
        app.settle()
        assertEquals("multi_choice_quiz_list_screen", app.route())
    }

    @Test
    fun backStackSurvivesRecreation() {
        val app = AppDriver()
        app.settle()
        app.click("Open menu")
        app.click("Comparison quiz")
        // recreate rebuilds the activity, so the two-entry stack checked below has to come back
        // from saved state.
        app.controller.recreate()
        app.settle()
        assertEquals(listOf("multi_choice_quiz_list_screen", "comparison_quiz_list_screen"),
            app.controller.get().navController.backQueue.map { it.destination.route })
        assertTrue(app.dump().contains("Text \"Comparison quiz\""))
    }

    @Test
    fun openDrawerSurvivesRecreation() {
        val app = AppDriver()
        app.settle()
        app.click("Open menu")
        app.controller.recreate()
        app.settle()
        assertTrue(app.dump().contains("ModalNavigationDrawer open=true"))
    }

    @Test
    @Config(qualifiers = "w700dp")
    fun mediumWindowHasNavigationRail() {
        val app = AppDriver()
        app.settle()
        val screen = app.dump()
        // The trailing newline keeps NavigationBarItem and other longer names from matching, so
        // only a bare NavigationBar node fails the check.
        assertTrue(screen, screen.contains("NavigationRail") && !screen.contains("NavigationBar\n"))
        app.click("Comparison quiz")
        assertEquals("comparison_quiz_list_screen", app.route())
        assertTrue(app.dump().contains("NavigationRailItem selected=true (click)\n"))
    }

    @Test
    @Config(qualifiers = "w900dp")
    fun expandedWindowShowsTheDrawerListBesideTheContent() {
        val app = AppDriver()
        app.settle()
        val screen = app.dump()
        // At this width the drawer items sit beside the NavHost, with no modal drawer around them.
        assertTrue(screen, screen.contains("NavigationDrawerItem") && screen.contains("NavHost") && !screen.contains("ModalNavigationDrawer"))
        app.click("Comparison quiz")
        assertEquals("comparison_quiz_list_screen", app.route())
    }
}
