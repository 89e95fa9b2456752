package app.newquiz.navigation

import navtype.CategoryArgTypeRef
import navtype.ComparisonModeArgType
import q4.NavArgumentBuilder
import quizmodel.ComparisonMode

class NavArgTypeConfigurer(private val kind: Int) : (NavArgumentBuilder) -> Unit {
    /**
     * Kind 0 sets only the category type. Any other kind sets the comparison-mode type and passes
     * ComparisonMode.GREATER to builder.a.
     */
    override fun invoke(builder: NavArgumentBuilder) = when (kind) {
        0 -> builder.b(CategoryArgTypeRef.navType)

        else -> {
            builder.b(ComparisonModeArgType.navType)
            builder.a(ComparisonMode.GREATER)
        }
    }

    companion object {
        val CATEGORY_ARG = NavArgTypeConfigurer(0)
        val MODE_ARG = NavArgTypeConfigurer(1)
    }
}
