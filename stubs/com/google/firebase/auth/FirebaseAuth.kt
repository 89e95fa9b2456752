// Stand-in for Firebase Auth (sign-in is not rebuilt): signs a user in on this device with the given email, keeps
// the signed-in user for the process and tells listeners when it changes.
package com.google.firebase.auth

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseUser(val uid: String, val email: String?, val displayName: String?)

class FirebaseAuth private constructor() {
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private val listeners = CopyOnWriteArrayList<AuthStateListener>()

    var currentUser: FirebaseUser? = null
        private set

    /** Signs in the user of [email]; the same email always gets the same uid. */
    fun signInWithEmail(email: String): FirebaseUser {
        val user = FirebaseUser(UUID.nameUUIDFromBytes(email.lowercase().toByteArray()).toString(), email, null)
        currentUser = user
        listeners.forEach { it.onAuthStateChanged(this) }
        return user
    }

    fun signOut() {
        currentUser = null
        listeners.forEach { it.onAuthStateChanged(this) }
    }

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners.remove(listener)
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
