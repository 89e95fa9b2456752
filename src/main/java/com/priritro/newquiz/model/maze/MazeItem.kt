package com.priritro.newquiz.model.maze

import analytics.GameType

/** One step of the maze, the game played there; a maze is all the items of one seed. */
data class MazeItem(
    val id: Int,
    val mazeSeed: Int,
    val gameType: GameType,
)
