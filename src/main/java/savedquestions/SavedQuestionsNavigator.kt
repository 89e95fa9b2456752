package savedquestions

/** Where the saved questions screen goes to play them. */
interface SavedQuestionsNavigator
