package profile

import android.content.Context
import auth.AuthRepository
import com.google.firebase.auth.FirebaseUser
import com.priritro.newquiz.online_services.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The signed-in user's profile, stored on the device. */
class UserProfileRepository(context: Context, private val authRepository: AuthRepository) {
    private val prefs = context.getSharedPreferences("user_profiles", Context.MODE_PRIVATE)

    /** The profile of the user signed in now; a user's first sign-in stores a new profile named after the email. */
    val user: Flow<User?> = authRepository.currentUser.map { it?.let(::profileOf) }

    fun currentUser(): User? = authRepository.currentUser.value?.let(::profileOf)

    fun saveUser(user: User) {
        prefs.edit()
            .putString("${user.uid}.name", user.name)
            .putLong("${user.uid}.totalXp", user.totalXp)
            .putInt("${user.uid}.level", user.level)
            .putLong("${user.uid}.requiredXP", user.requiredXP)
            .apply()
    }

    private fun profileOf(account: FirebaseUser): User {
        val uid = account.uid
        if (!prefs.contains("$uid.name")) {
            saveUser(User(uid, account.displayName ?: account.email?.substringBefore('@')))
        }
        return User(
            uid,
            prefs.getString("$uid.name", null),
            prefs.getLong("$uid.totalXp", 0),
            prefs.getInt("$uid.level", 1),
            prefs.getLong("$uid.requiredXP", 1000),
        )
    }
}
