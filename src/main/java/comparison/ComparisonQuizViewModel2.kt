package comparison

/** The quiz position the quiz footer shows: its question number. */
typealias ComparisonQuizViewModel2 = com.priritro.newquiz.comparison_quiz.ui.ComparisonQuizUiState
