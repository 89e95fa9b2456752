// Stand-in for Compose UI's Color.toString (app.graphics.ColorValues.describe).
package app.graphics

object ColorValues {
    @JvmStatic
    fun describe(color: Long): String = androidx.compose.ui.graphics.Color(color).toString()
}
