package qc

/** An option of a single-choice list, known by its title. */
data class i_2(val title: String)
