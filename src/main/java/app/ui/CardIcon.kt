package app.ui

/** The icon of a multi-choice quiz list card. */
typealias CardIcon = androidx.compose.ui.graphics.vector.ImageVector
