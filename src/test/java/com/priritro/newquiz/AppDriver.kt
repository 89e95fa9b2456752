package com.priritro.newquiz

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts MainActivity under Robolectric and uses its screen the way a person would. */
class AppDriver {
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    val host: ComposeView get() = ComposeView.of(controller.get())!!

    /** Runs what is due on the main thread, waiting up to [millis] for background work that posts back. */
    fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun dump(): String = host.dump()

    fun click(label: String) {
        host.click(label)
        settle()
    }

    fun type(label: String, text: String) {
        host.type(label, text)
        settle()
    }

    /** Waits until the screen shows [text], or fails with the screen. */
    fun waitFor(text: String, millis: Long = 5000): String {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            settle(50)
            if (dump().contains(text)) return dump()
        }
        throw AssertionError("\"$text\" not on screen:\n${dump()}")
    }
}
