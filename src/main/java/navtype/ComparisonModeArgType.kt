package navtype

import app.nav.args.EnumNavType
import quizmodel.ComparisonMode

/** The nav type of the comparison quiz's mode argument. */
object ComparisonModeArgType {
    val navType = EnumNavType(ComparisonMode::class.java)
}
