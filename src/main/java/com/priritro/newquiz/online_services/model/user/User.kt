package com.priritro.newquiz.online_services.model.user

/** A signed-in player's profile: the name shown, the experience gathered, the level and the XP the next level needs. */
data class User(
    val uid: String,
    val name: String?,
    val totalXp: Long = 0,
    val level: Int = 1,
    val requiredXP: Long = 1000,
)
