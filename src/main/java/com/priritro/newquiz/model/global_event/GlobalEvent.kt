/*
 * Defines the events that daily challenge tasks count, along with their text form. Each event is
 * identified by its key alone, which drives equality, hashing and toString. fromKey turns a stored
 * key back into an event: fixed events come back as their singletons, while GameEvent subclasses
 * are rebuilt from a NAME and an argument joined by keyOf. keyOf and fromKey must agree on the
 * NAME constants and the separator.
 */
package com.priritro.newquiz.model.global_event

import app.model.comparison.ComparisonMode
import wordlecategory.WordleCategoryType

/**
 * Something the player did that daily challenge tasks count. [key] names the event, with its
 * argument after a colon; [valueRange] bounds how many of them a generated task asks for.
 */
abstract class GlobalEvent(val key: String, val valueRange: UIntProgression = 1u..5u) {

    /**
     * Two events are equal when their keys match, whatever their classes. hashCode also uses the
     * key, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean = other is GlobalEvent && other.key == key

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = key

    companion object {
        private const val SEPARATOR = ':'

        fun fromKey(key: String): GlobalEvent {
            val name = key.substringBefore(SEPARATOR)
            // With no colon, the argument is empty. Both calls split at the first colon, so an
            // argument that contains a colon stays whole.
            val argument = key.substringAfter(SEPARATOR, "")
            return when (name) {
                // Fixed events match on the name alone, so any argument after their key is
                // dropped; for example, "wordle_play_word:x" still gives WordlePlayWordEvent.
                QuizFinishedEvent.key -> QuizFinishedEvent
                ScoreUpdatedEvent.key -> ScoreUpdatedEvent
                IgnoredEvent.key -> IgnoredEvent
                OtherEvent.key -> OtherEvent
                WordlePlayWordEvent.key -> WordlePlayWordEvent
                GameEvent.ComparisonQuiz.PlayAndGetScore.key -> GameEvent.ComparisonQuiz.PlayAndGetScore
                GameEvent.MultiChoice.PlayQuizWithCategory.NAME -> GameEvent.MultiChoice.PlayQuizWithCategory(argument)
                GameEvent.Wordle.PlayWordWithCategory.NAME ->
                    GameEvent.Wordle.PlayWordWithCategory(WordleCategoryType.valueOf(argument))
                GameEvent.ComparisonQuiz.PlayQuizWithCategory.NAME -> GameEvent.ComparisonQuiz.PlayQuizWithCategory(argument)
                // For example, "comparison_quiz_play_with_mode:GREATER" gives the name
                // comparison_quiz_play_with_mode and the argument GREATER, so this builds
                // PlayWithComparisonMode(ComparisonMode.GREATER), whose key is then rebuilt from
                // NAME and the mode.
                GameEvent.ComparisonQuiz.PlayWithComparisonMode.NAME ->
                    GameEvent.ComparisonQuiz.PlayWithComparisonMode(ComparisonMode.valueOf(argument))
                else -> throw IllegalArgumentException("Unknown global event key: $key")
            }
        }

        /**
         * Joins a NAME and the argument's toString with the separator; for example,
         * keyOf("multi_choice_play_quiz_with_category", "9") gives
         * "multi_choice_play_quiz_with_category:9".
         */
        internal fun keyOf(name: String, argument: Any): String = "$name$SEPARATOR$argument"
    }
}

/** A multi-choice quiz was finished. */
object QuizFinishedEvent : GlobalEvent("multi_choice_quiz_finished")

/** A multi-choice quiz was finished with its score shown. */
object ScoreUpdatedEvent : GlobalEvent("multi_choice_score_shown")

/** A multi-choice event that nothing reports. */
object IgnoredEvent : GlobalEvent("multi_choice_ignored")

/** Another multi-choice event that nothing reports. */
object OtherEvent : GlobalEvent("multi_choice_other")

/** A Wordle of any category was solved. */
object WordlePlayWordEvent : GlobalEvent("wordle_play_word", 1u..3u)

/**
 * Events specific to one game, grouped by game. Each group sets the valueRange its events use:
 * 1u..5u, except 1u..3u for Wordle.
 */
sealed class GameEvent(key: String, valueRange: UIntProgression) : app.range.RangedEvent(key, valueRange) {

    sealed class MultiChoice(key: String) : GameEvent(key, 1u..5u) {
        class PlayQuizWithCategory(val categoryId: String) : MultiChoice(keyOf(NAME, categoryId)) {
            companion object { const val NAME = "multi_choice_play_quiz_with_category" }
        }
    }

    sealed class Wordle(key: String) : GameEvent(key, 1u..3u) {
        class PlayWordWithCategory(val wordleCategory: WordleCategoryType) : Wordle(keyOf(NAME, wordleCategory)) {
            companion object { const val NAME = "wordle_play_word_with_category" }
        }
    }

    sealed class ComparisonQuiz(key: String) : GameEvent(key, 1u..5u) {
        object PlayAndGetScore : ComparisonQuiz("comparison_quiz_play_and_get_score")

        class PlayQuizWithCategory(val categoryId: String) : ComparisonQuiz(keyOf(NAME, categoryId)) {
            companion object { const val NAME = "comparison_quiz_play_with_category" }
        }

        class PlayWithComparisonMode(val mode: ComparisonMode) : ComparisonQuiz(keyOf(NAME, mode)) {
            companion object { const val NAME = "comparison_quiz_play_with_mode" }
        }
    }
}
