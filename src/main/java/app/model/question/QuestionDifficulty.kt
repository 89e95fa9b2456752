package app.model.question

import java.io.Serializable

/**
 * How hard a question is, with the id the question sources use ("easy", "medium", "hard").
 */
sealed class QuestionDifficulty(val id: String) : Serializable {
    data object Easy : QuestionDifficulty("easy")

    data object Medium : QuestionDifficulty("medium")

    data object Hard : QuestionDifficulty("hard")

    companion object {
        /** The difficulty with [id]; any other id counts as medium. */
        fun from(id: String): QuestionDifficulty = when (id) {
            Easy.id -> Easy
            Hard.id -> Hard
            else -> Medium
        }
    }
}
