package comparisoncore

import analytics.AnalyticsHelper
import comparison.ComparisonQuizRepository
import remote.ComparisonQuizApi
import user.UserService

class ComparisonQuizCore(
    private val comparisonQuizRepository: ComparisonQuizRepository,
    private val userService: UserService,
    private val comparisonQuizApi: ComparisonQuizApi,
    private val analyticsHelper: AnalyticsHelper
)
