package com.priritro.newquiz.wordle

import analytics.AnalyticsHelper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import i5.i0
import wordle.WordleRepository

class WordleScreenViewModel(
    private val wordleRepository: WordleRepository,
    private val savedStateHandle: SavedStateHandle,
    private val workManager: i0,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel()
