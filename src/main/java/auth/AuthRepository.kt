package auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Signs the user in with Firebase Auth and keeps the signed-in user. */
class AuthRepository(private val auth: FirebaseAuth = FirebaseAuth.getInstance()) {
    private val user = MutableStateFlow(auth.currentUser)

    /** The signed-in user, or null when nobody is signed in. */
    val currentUser: StateFlow<FirebaseUser?> = user.asStateFlow()

    init {
        auth.addAuthStateListener { user.value = it.currentUser }
    }

    fun signInWithEmail(email: String): FirebaseUser = auth.signInWithEmail(email)

    fun signOut() = auth.signOut()
}
