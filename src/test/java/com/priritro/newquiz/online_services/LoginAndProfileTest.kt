/*
 * Covers email sign-in through the login screen and the profile data kept per user. The UI tests
 * drive the app with AppDriver while reading FirebaseAuth directly. The repository test signs in
 * and out with FirebaseAuth and reads UserProfileRepository, to check that a first sign-in creates
 * a profile and later ones find the saved one. Each test starts signed out.
 */
package com.priritro.newquiz.online_services

import auth.AuthRepository
import com.google.firebase.auth.FirebaseAuth
import com.priritro.newquiz.AppDriver
import com.priritro.newquiz.online_services.model.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profile.UserProfileRepository

@RunWith(RobolectricTestRunner::class)
class LoginAndProfileTest {
    private val auth = FirebaseAuth.getInstance()

    @Before
    fun signOut() = auth.signOut()

    @Test
    fun loginRefusesAnEmptyEmailAndSignsInAValidOne() {
        val app = AppDriver()
        app.click("Open menu")
        app.click("Sign in")
        val login = app.dump()
        listOf("Text \"Login\"", "Icon [Sign in with email]", "Text \"Sign in with email\"", "TextField \"\"", "Text \"Email\"")
            .forEach { assertTrue(it, login.contains(it)) }

        app.click("Sign in with email")
        // The empty field is refused with a message and nobody gets signed in.
        assertTrue(app.dump().contains("Enter a valid email address"))
        assertNull(auth.currentUser)

        app.type("Email", "ada@example.com")
        app.click("Sign in with email")
        val signedIn = app.waitFor("Signed in as ada@example.com")
        assertEquals("ada@example.com", auth.currentUser?.email)
        // Signed in, the drawer no longer offers to sign in.
        assertFalse(signedIn.contains("Sign in to keep your progress"))
    }

    @Test
    fun profileShowsTheHeaderAndTheSignedInUsersStoredNameLevelAndXp() {
        val uid = auth.signInWithEmail("ada@example.com").uid
        // Stores 2500 XP at level 3 out of 3000 before the app starts, so the profile shows Level
        // 3 and 2500 / 3000 XP.
        UserProfileRepository(RuntimeEnvironment.getApplication(), AuthRepository()).saveUser(User(uid, "Ada Lovelace", 2500, 3, 3000))
        val app = AppDriver()
        app.click("Open menu")
        app.click("Profile")
        val profile = app.dump()
        listOf("Text \"1.0.0\"", "Text \"Ada Lovelace\"", "Text \"Level 3\"", "Text \"2500 / 3000 XP\"")
            .forEach { assertTrue(it, profile.contains(it)) }
    }

    @Test
    fun aFirstSignInStoresAProfileNamedAfterTheEmailAndLaterOnesKeepIt() {
        val repository = UserProfileRepository(RuntimeEnvironment.getApplication(), AuthRepository())
        auth.signInWithEmail("grace@example.com")
        val created = repository.currentUser()!!
        // A first profile takes the part of the email before @ as its name and starts at 0 XP,
        // level 1, out of 1000.
        assertEquals(User(created.uid, "grace", 0, 1, 1000), created)
        repository.saveUser(created.copy(totalXp = 40))
        auth.signOut()
        // Signed out, there is no current profile. Signing back in must load the saved 40 XP
        // rather than a fresh profile.
        assertNull(repository.currentUser())
        auth.signInWithEmail("grace@example.com")
        assertEquals(40L, repository.currentUser()?.totalXp)
    }
}
