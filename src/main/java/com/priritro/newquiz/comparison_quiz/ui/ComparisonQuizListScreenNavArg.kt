package com.priritro.newquiz.comparison_quiz.ui

import app.model.comparison.ComparisonMode
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategoryEntity

/**
 * The arguments of the comparison quiz screen.
 */
data class ComparisonQuizListScreenNavArg(
    val category: ComparisonQuizCategoryEntity,
    val comparisonMode: ComparisonMode
)
