// Stand-in names (package e1) for Compose UI graphics' SolidColor (TransitionSpecs) and Color.Companion (Offset).
package e1

import androidx.compose.ui.graphics.Color

class TransitionSpecs(val value: Color)

object Offset {
    val defaultColor: Color = Color.Black
}
