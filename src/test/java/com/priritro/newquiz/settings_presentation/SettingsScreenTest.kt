/*
 * Tests the settings screen by opening it from the drawer in a fresh AppDriver and changing
 * switches, list values and the consent answer. It then destroys the activity and opens settings
 * in a new driver to check that the values were stored. Rows are read from the dumped screen: the
 * line after a title holds its value, and the line before it tells whether the row is clickable.
 * Consent is also checked on MainViewModel's handler.
 */
package com.priritro.newquiz.settings_presentation

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.priritro.newquiz.AppDriver
import com.priritro.newquiz.ui.main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * Order followed by the lists of expected switch values below.
     */
    private val switches = listOf("Crash reporting", "Analytics", "Ads", "Personalized ads")

    /** Starts the app (again, as after a restart) and opens the settings from the drawer. */
    private fun openSettings() = AppDriver().apply {
        click("Open menu")
        click("Settings")
    }

    /** The line below a row's title: its switch or the value it shows. */
    private fun AppDriver.row(title: String): String =
        dump().lines().map { it.trim() }.dropWhile { it != "Text \"$title\"" }[1]

    /** Whether a row can be used: rows wait for the switches they depend on. */
    private fun AppDriver.rowClickable(title: String): Boolean = dump().lines().map { it.trim() }.let { lines ->
        lines[lines.indexOf("Text \"$title\"") - 1] == "ListItem (click)"
    }

    /**
     * Reads the MainViewModel of the driver's activity under its class name key. The lambda throws
     * if it is ever called.
     */
    private fun AppDriver.consentApplied() =
        controller.get().viewModel<MainViewModel>(MainViewModel::class.java.name) { error("no main view model") }.consentHandler.collectionEnabled

    @Test
    fun switchAndListValueAreSavedAndShownAfterRestart() {
        val app = openSettings()
        assertEquals(false, app.rowClickable("Personalized ads"))
        app.click("Ads")
        assertEquals(true, app.rowClickable("Personalized ads"))
        app.click("Personalized ads")
        app.click("Target language")
        app.click("German")
        app.controller.pause().stop().destroy()

        val again = openSettings()
        // Crash reporting and Analytics were left alone, while Ads and Personalized ads were
        // switched on before the restart.
        assertEquals(listOf(false, false, true, true), switches.map { again.row(it).startsWith("Switch checked=true") })
        assertEquals("Text \"German\"", again.row("Target language"))
    }

    @Test
    fun consentAnswerSetsEveryChoiceAndTheHandler() {
        val app = openSettings()
        app.click("Data collection consent")
        app.click("Agree")
        assertEquals("Text \"Agreed\"", app.row("Data collection consent"))
        // Agreeing turns on all four switches, and each stays clickable.
        assertEquals(switches.map { "Switch checked=true (click)" }, switches.map { app.row(it) })
        assertEquals(true, app.consentApplied())
        app.controller.pause().stop().destroy()

        val again = openSettings()
        assertEquals(true, again.consentApplied())
        again.click("Data collection consent")
        again.click("Disagree")
        assertEquals("Text \"Disagreed\"", again.row("Data collection consent"))
        assertEquals(switches.map { false }, switches.map { again.row(it).startsWith("Switch checked=true") })
        assertEquals(false, again.consentApplied())
    }

    @Test
    fun translationModelOfTheChosenLanguageIsDownloadedCheckedAndDeleted() {
        val app = openSettings()
        app.click("Target language")
        app.click("French")
        assertEquals("Text \"Not downloaded\"", app.row("Translation model"))
        app.click("Download")
        app.waitFor("Text \"Downloaded\"")
        app.click("Target language")
        app.click("Spanish")
        // The status follows the chosen language: Spanish was never downloaded, while French keeps
        // its download across the restart.
        assertEquals("Text \"Not downloaded\"", app.row("Translation model"))
        app.controller.pause().stop().destroy()

        val again = openSettings()
        again.click("Target language")
        again.click("French")
        assertEquals("Text \"Downloaded\"", again.row("Translation model"))
        again.click("Delete")
        assertEquals("Text \"Not downloaded\"", again.row("Translation model"))
    }

    @Test
    fun licensesRowOpensTheLicensesScreen() {
        val app = openSettings()
        app.click("Open source licenses")
        val started = shadowOf(app.controller.get()).nextStartedActivity
        assertEquals(OssLicensesMenuActivity::class.java.name, started.component!!.className)
    }
}
