/*
 * Holds a Wordle category's id, title and quiz type together.
 */
package com.priritro.newquiz.model.wordle

import wordlecategory.WordleCategoryType

data class WordleCategory(
    val id: String,
    val title: String,
    val wordleQuizType: WordleCategoryType,
)
