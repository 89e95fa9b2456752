/*
 * Shows the sign-in form bound to LoginWithEmailViewModel. The signed-in user decides which half
 * appears: with a user, only the account's email is shown; without one, the email field and the
 * sign-in container appear. The field sends every keystroke through onEmailChange, which also
 * clears the error, so the invalid-email hint stays until the next edit after a refused signIn.
 */
package com.priritro.newquiz.online_services.ui.login.login_with_email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.helpers.AppHeader
import app.ui.theme.spacing
import com.priritro.newquiz.R
import nd.AuthContentLambda
import nd.EmailLoginContainer
import nd.SignInActionReference

/** The logo and "Login" title, then the email field and the sign-in button, or who is signed in. */
@Composable
fun LoginWithEmailScreen(viewModel: LoginWithEmailViewModel) {
    val uiState = viewModel.uiState.collectAsState().value
    val user = viewModel.signedInUser.collectAsState().value
    Column(
        modifier = Modifier.fillMaxSize().padding(MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header's two slots are filled by AuthContentLambda's fallbackInstance and
        // loginInstance.
        AppHeader(
            logoContent = { AuthContentLambda.fallbackInstance(currentComposer, 0) },
            appNameWithVersion = { AuthContentLambda.loginInstance(currentComposer, 0) }
        )
        if (user != null) {
            // A user with no email still shows this line, with an empty string where the address
            // would be.
            Text(text = stringResource(R.string.signed_in_as, user.email.orEmpty()))
        } else {
            OutlinedTextField(
                value = uiState.email,
                onValueChange = viewModel::onEmailChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(text = stringResource(R.string.email)) },
                supportingText = if (uiState.emailError) ({ Text(text = stringResource(R.string.invalid_email)) }) else null,
                isError = uiState.emailError,
                singleLine = true
            )
            // The reference is built from the view model with signIn's name and signature, then
            // cast unchecked to a no-argument Unit function for EmailLoginContainer.
            val signIn = SignInActionReference(0, viewModel, LoginWithEmailViewModel::class.java, "signIn", "signIn()V", 0)
            @Suppress("UNCHECKED_CAST")
            EmailLoginContainer(signIn as kotlin.jvm.functions.Function0<Unit>, 0).invoke(this, currentComposer, 0)
        }
    }
}
