package app.ui.logo

import androidx.compose.ui.graphics.Shape

/** The logo's shape: a square whose sides bend by [curve] of its size. */
data class CurveShape(val curve: Float) : Shape
