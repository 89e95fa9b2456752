/*
 * Two Robolectric tests of what the app shows. The first starts the whole app through AppDriver,
 * lets it settle and checks the dumped screen text for the top bar, the menu icon, a selected
 * bottom-bar item and a NavHost with content. The second hosts three UI helpers directly in a bare
 * ComponentActivity and checks their rendered text, their order and their colours.
 */
package com.priritro.newquiz

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import app.model.comparison.ComparisonMode
import app.ui.helpers.AppVersionText
import app.ui.helpers.CompactNumberText
import app.ui.helpers.ComparisonModeButton
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startShowsTitleNavigationAndStartScreen() {
        val app = AppDriver()
        app.settle()
        val screen = app.dump()
        assertTrue(screen, screen.contains("TopAppBar"))
        assertTrue(screen, screen.contains("Icon [Open menu]"))
        assertTrue(screen, Regex("NavigationBarItem selected=true").containsMatchIn(screen))
        // The regex needs an indented, non-blank line right after NavHost, so it fails when the
        // host has no child.
        assertTrue(screen, Regex("NavHost\\n +\\S").containsMatchIn(screen))
    }

    @Test
    fun versionNumbersAndModeButtons() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppVersionText()
            CompactNumberText(value = 1500)
            ComparisonModeButton(checked = true, mode = ComparisonMode.GREATER)
            ComparisonModeButton(checked = false, mode = ComparisonMode.LESSER)
        }
        val screen = ComposeView.of(activity)!!.dump()
        assertTrue(screen, screen.contains("Text \"1.0.0\""))
        assertTrue(screen, screen.contains("Text \"1.5K\""))
        // indexOf gives the first position of each piece. All four must be found and already
        // sorted, so the checked Greater button is dumped before the unchecked Lesser one, with
        // each surface before its label.
        val order = listOf("Surface selected=true", "\"Greater\"", "Surface selected=false", "\"Lesser\"").map(screen::indexOf)
        assertTrue(screen, order.all { it >= 0 } && order == order.sorted())
        // The checked button's icon takes the colour of its text, not of its container.
        assertTrue(screen, Regex("Text \"Greater\" color=(\\S+)\\n\\s+Icon icon=ChevronRight tint=\\1\\n").containsMatchIn(screen))
    }
}
