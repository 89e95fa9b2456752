package quiz.ui

/** What the player does on a quiz question, handed to QuizScreenViewModel.onAnswer. */
sealed interface AnswerEvent

/** Chooses the answer at [answerIndex] of the current question. */
data class AnswerSelected(val answerIndex: Int) : AnswerEvent

/** Submits the chosen answer. */
data object AnswerSubmitted : AnswerEvent

/** Skips the current question. */
data object AnswerSkipped : AnswerEvent

/** The footer's forward button: skips the current question. */
data object AnswerForwardClicked : AnswerEvent

/** Saves the current question, or removes it from the saved questions when it is saved. */
data object AnswerSaveClicked : AnswerEvent
