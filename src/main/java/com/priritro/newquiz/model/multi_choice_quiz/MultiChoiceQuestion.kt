package com.priritro.newquiz.model.multi_choice_quiz

import app.model.question.QuestionDifficulty
import java.io.Serializable

/**
 * One multi-choice question: its text, an optional image, the answers offered and the index of the
 * right one among them. The id is the same each time the same question is made.
 */
data class MultiChoiceQuestion(
    val id: Int,
    val description: String,
    val imageUrl: String?,
    val answers: List<String>,
    val correctAns: Int,
    val category: String,
    val difficulty: QuestionDifficulty
) : Serializable
