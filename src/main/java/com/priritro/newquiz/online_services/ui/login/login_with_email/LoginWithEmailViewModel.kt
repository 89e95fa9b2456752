package com.priritro.newquiz.online_services.ui.login.login_with_email

import android.util.Patterns
import androidx.lifecycle.ViewModel
import auth.AuthRepository
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

data class LoginWithEmailUiState(val email: String = "", val emailError: Boolean = false)

class LoginWithEmailViewModel(
    private val authRepository: AuthRepository
) : ViewModel() {
    private val state = MutableStateFlow(LoginWithEmailUiState())
    val uiState: StateFlow<LoginWithEmailUiState> = state.asStateFlow()

    /** The signed-in user, or null. */
    val signedInUser: StateFlow<FirebaseUser?> = authRepository.currentUser

    fun onEmailChange(email: String) = state.update { it.copy(email = email, emailError = false) }

    /** Signs in with the email entered; an email that is not an address, an empty one included, is refused. */
    fun signIn() {
        val email = state.value.email.trim()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            state.update { it.copy(emailError = true) }
            return
        }
        authRepository.signInWithEmail(email)
    }
}
