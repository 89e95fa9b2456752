package com.priritro.newquiz.daily_challenge

import androidx.lifecycle.ViewModel
import comparison.ComparisonQuizRepository
import config.ConfigService
import daily.DailyChallengeRepository

class DailyChallengeScreenViewModel(
    private val dailyChallengeRepository: DailyChallengeRepository,
    private val comparisonQuizRepository: ComparisonQuizRepository,
    private val configService: ConfigService
) : ViewModel()
