package com.priritro.newquiz.online_services.ui.login.login_with_email

import androidx.lifecycle.ViewModel
import auth.AuthRepository

class LoginWithEmailViewModel(
    private val authRepository: AuthRepository
) : ViewModel()
