package com.priritro.newquiz.maze_quiz

import analytics.AnalyticsHelper
import androidx.lifecycle.ViewModel
import i5.i0
import maze.MazeRepository

class MazeScreenViewModel(
    private val mazeRepository: MazeRepository,
    private val workManager: i0,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel()
