package com.priritro.newquiz.model.comparison_quiz

import java.text.NumberFormat

/**
 * A comparison quiz category. Its items are compared by value, and [helperValueSuffix] is the
 * unit shown after a value, for example "m".
 */
data class ComparisonQuizCategory(
    val id: String,
    val title: String,
    val description: String,
    val helperValueSuffix: String? = null
) {
    fun formatValueToString(value: Double): String {
        val number = NumberFormat.getNumberInstance().format(value)
        return if (helperValueSuffix == null) number else "$number $helperValueSuffix"
    }

    /** The category as a navigation argument. */
    fun toEntity() = ComparisonQuizCategoryEntity(id, title, description, helperValueSuffix)
}

/**
 * The category as a navigation argument.
 */
data class ComparisonQuizCategoryEntity(
    val id: String,
    val title: String,
    val description: String,
    val helperValueSuffix: String? = null
) : java.io.Serializable

fun ComparisonQuizCategoryEntity.toModel() = ComparisonQuizCategory(id, title, description, helperValueSuffix)
