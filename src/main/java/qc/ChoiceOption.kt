package qc

/** An option of a single-choice list, known by its title. */
data class ChoiceOption(val title: String)
