/*
 * An item in a comparison question, compared with another item by its value.
 */
package com.priritro.newquiz.model.comparison_quiz

import java.net.URI

data class ComparisonQuizItem(
    val title: String,
    val value: Double,
    val imgUri: URI
)
