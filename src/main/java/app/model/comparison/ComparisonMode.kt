package app.model.comparison

/**
 * Which of the two items the player is asked to pick: the one with the greater or the lesser value.
 */
enum class ComparisonMode {
    GREATER,
    LESSER
}
