package com.priritro.newquiz.online_services.ui.profile

import androidx.lifecycle.ViewModel
import profile.UserProfileRepository

class ProfileViewModel(
    private val userProfileRepository: UserProfileRepository
) : ViewModel()
