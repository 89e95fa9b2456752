/*
 * Lists the four game types under analytics, one constant each.
 */
package analytics

enum class GameType { MULTI_CHOICE, WORDLE, COMPARISON_QUIZ, MAZE }
