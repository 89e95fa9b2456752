package com.priritro.newquiz.core.database.model

/** A daily challenge task as stored on the device; [type] is its event's key. */
data class DailyChallengeTaskEntity(
    val id: Int,
    val diamondsReward: Int,
    val experienceReward: Int,
    val isClaimed: Boolean,
    val currentValue: Int,
    val maxValue: Int,
    val type: String,
    val startDate: Long,
    val endDate: Long,
)
