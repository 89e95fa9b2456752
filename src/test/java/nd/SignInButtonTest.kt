package nd

import android.os.Looper
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import auth.AuthRepository
import com.google.firebase.auth.FirebaseAuth
import com.priritro.newquiz.online_services.ui.login.login_with_email.LoginWithEmailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInButtonTest {
    @Before
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun signInButtonRefusesAnEmptyEmailAndSignsInAValidOne() {
        val viewModel = LoginWithEmailViewModel(AuthRepository())
        val view = ComposeView(RuntimeEnvironment.getApplication())
        view.setContent {
            Column {
                val signIn = SignInActionReference(0, viewModel, LoginWithEmailViewModel::class.java, "signIn", "signIn()V", 0)
                @Suppress("UNCHECKED_CAST")
                EmailLoginContainer(signIn as kotlin.jvm.functions.Function0<Unit>, 0).invoke(this, currentComposer, 0)
            }
        }
        view.click("Sign in with email")
        assertTrue(viewModel.uiState.value.emailError)
        assertNull(viewModel.signedInUser.value)
        viewModel.onEmailChange("ada@example.com")
        view.click("Sign in with email")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ada@example.com", viewModel.signedInUser.value?.email)
    }
}
