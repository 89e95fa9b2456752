/*
 * Lists the analytics events the app logs; each is a data class that carries its own parameters,
 * such as the game type and category id.
 */
package com.priritro.newquiz.core.analytics

import analytics.GameType

sealed class AnalyticsEvent {
    data class CategoryClicked(val gameType: GameType, val categoryId: String) : AnalyticsEvent()

    data class GameEnded(val gameType: GameType, val categoryId: String, val won: Boolean) : AnalyticsEvent()

    data class MazeGenerated(val mazeSeed: Int, val itemCount: Int) : AnalyticsEvent()

    data class MultiChoicePlaySavedQuestions(val questionCount: Int) : AnalyticsEvent()
}
