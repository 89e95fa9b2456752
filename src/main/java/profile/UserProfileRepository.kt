package profile

import android.content.Context
import auth.AuthRepository
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache
import com.priritro.newquiz.online_services.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The signed-in user's profile, stored on the device as a document of the users collection. */
class UserProfileRepository(context: Context, private val authRepository: AuthRepository) {
    private val documents = SQLiteDocumentOverlayCache(context)

    /** The profile of the user signed in now; a user's first sign-in stores a new profile named after the email. */
    val user: Flow<User?> = authRepository.currentUser.map { it?.let(::profileOf) }

    fun currentUser(): User? = authRepository.currentUser.value?.let(::profileOf)

    fun saveUser(user: User) {
        documents.set(
            "users/${user.uid}",
            mapOf("name" to user.name, "totalXp" to user.totalXp, "level" to user.level, "requiredXP" to user.requiredXP),
        )
    }

    private fun profileOf(account: FirebaseUser): User {
        val uid = account.uid
        val profile = documents.get("users/$uid")
            ?: return User(uid, account.displayName ?: account.email?.substringBefore('@')).also(::saveUser)
        return User(
            uid,
            profile["name"] as String?,
            profile["totalXp"] as Long,
            (profile["level"] as Long).toInt(),
            profile["requiredXP"] as Long,
        )
    }
}
