/*
 * Exposes the signed-in user's profile to the profile screen as a StateFlow.
 */
package com.priritro.newquiz.online_services.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priritro.newquiz.online_services.model.user.User
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import profile.UserProfileRepository

/**
 * Collection starts eagerly, with the repository's current user as the first value rather than
 * null.
 */
class ProfileViewModel(
    private val userProfileRepository: UserProfileRepository
) : ViewModel() {
    /** The signed-in user's profile, or null when nobody is signed in. */
    val user: StateFlow<User?> = userProfileRepository.user
        .stateIn(viewModelScope, SharingStarted.Eagerly, userProfileRepository.currentUser())
}
