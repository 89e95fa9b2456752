// Stand-in for Material3's window size classes: the width class of a window from its width in dp.
package androidx.compose.material3.windowsizeclass

enum class WindowWidthSizeClass { Compact, Medium, Expanded }

class WindowSizeClass(val widthSizeClass: WindowWidthSizeClass) {
    companion object {
        fun calculateFromWidth(widthDp: Int): WindowSizeClass = WindowSizeClass(
            when {
                widthDp < 600 -> WindowWidthSizeClass.Compact
                widthDp < 840 -> WindowWidthSizeClass.Medium
                else -> WindowWidthSizeClass.Expanded
            }
        )
    }
}
