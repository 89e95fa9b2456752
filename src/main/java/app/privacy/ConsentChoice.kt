package app.privacy

/** The user's answer to the privacy consent request. */
enum class ConsentChoice {
    AGREED,
    DISAGREED
}
