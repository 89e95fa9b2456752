package navigators

import config.ConfigService
import savedquestions.SavedQuestionsNavigator

/** The saved questions screen's way out: the remote settings it reads and the navigator it goes through. */
class EventDispatcher(val remoteConfig: Lazy<ConfigService>, val navigator: q4.NavController) : SavedQuestionsNavigator
