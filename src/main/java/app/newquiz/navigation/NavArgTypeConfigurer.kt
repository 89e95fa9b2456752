package app.newquiz.navigation

import navtype.CategoryArgTypeRef
import navtype.ComparisonModeArgType
import q4.NavArgumentBuilder
import quizmodel.ComparisonMode

class NavArgTypeConfigurer(private val kind: Int) : (NavArgumentBuilder) -> Unit {
    /**
     * Kind 0 sets only the category type. Any other kind sets the comparison-mode type and passes
     * ComparisonMode.GREATER to builder.defaultValue.
     */
    override fun invoke(builder: NavArgumentBuilder) = when (kind) {
        0 -> builder.type(CategoryArgTypeRef.navType)

        else -> {
            builder.type(ComparisonModeArgType.navType)
            builder.defaultValue(ComparisonMode.GREATER)
        }
    }

    companion object {
        val CATEGORY_ARG = NavArgTypeConfigurer(0)
        val MODE_ARG = NavArgTypeConfigurer(1)
    }
}
