/*
 * Writes documents through one SQLiteDocumentOverlayCache and reads them with a second instance on
 * the same context, so every value must come back from the database.
 */
package com.google.firebase.firestore.local

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DocumentStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun writtenDocumentReadsBackEqualAfterARestart() {
        // The profile mixes strings, longs, doubles, booleans, a null, a list and nested maps.
        val profile = mapOf(
            "name" to "Ann", "level" to 3L, "xp" to 120.5, "verified" to true, "avatar" to null,
            "badges" to listOf("first", 2L), "stats" to mapOf("games" to 4L, "best" to mapOf("score" to 9L)),
        )
        SQLiteDocumentOverlayCache(context).run {
            set("users/ann", mapOf("name" to "old"))
            set("users/ann", profile)
            set("users/bob", mapOf("name" to "Bob"))
            set("scores/ann", mapOf("name" to "other collection"))
        }
        val restarted = SQLiteDocumentOverlayCache(context)
        // The later write for users/ann replaced the earlier one.
        assertEquals(profile, restarted.get("users/ann"))
        // Only documents under users are listed, so scores/ann is left out.
        assertEquals(setOf("users/ann", "users/bob"), restarted.getOverlays("users").keys)
        // An unknown path reads as null.
        assertNull(restarted.get("users/cid"))
    }
}
