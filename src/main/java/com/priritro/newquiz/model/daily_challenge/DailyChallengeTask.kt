/*
 * A daily challenge task as the screen shows it.
 */
package com.priritro.newquiz.model.daily_challenge

import com.priritro.newquiz.model.global_event.GlobalEvent
import kotlinx.datetime.Instant

data class DailyChallengeTask(
    val id: Int,
    val title: String,
    val diamondsReward: UInt,
    val experienceReward: UInt,
    val isClaimed: Boolean,
    val dateRange: ClosedRange<Instant>,
    val currentValue: UInt,
    val maxValue: UInt,
    val event: GlobalEvent,
) {
    /**
     * The check uses >=, so a task whose currentValue passes maxValue, for example 6 of 5, still
     * counts as completed.
     */
    fun isCompleted(): Boolean = currentValue >= maxValue
}
