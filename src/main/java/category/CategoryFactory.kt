package category

/**
 * A multi-choice quiz category. A numeric id is an Open Trivia DB category, asked of the trivia
 * server; the other ids name the question source that makes the category's questions.
 */
data class CategoryFactory(val id: String, val name: String) {
    val requiresInternet: Boolean get() = id.toIntOrNull() != null
}
