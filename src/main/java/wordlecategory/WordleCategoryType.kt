package wordlecategory

/** What a Wordle asks to guess: a word from the shipped list, or a number. */
enum class WordleCategoryType { TEXT, NUMBER }
