// Stand-in for Material3's MaterialTheme: the colour scheme, typography and shapes in force, as composition locals.
package androidx.compose.material3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Every colour has a default here, unlike Material3's ColorScheme, which needs all its roles
 * given, usually through lightColorScheme.
 */
data class ColorScheme(
    val primary: Color = Color(0xff1e3a8aL),
    val onPrimary: Color = Color(0xffffffffL),
    val primaryContainer: Color = Color(0xffdbe4ffL),
    val onPrimaryContainer: Color = Color(0xff0a1a4aL),
    val secondary: Color = Color(0xff5a5f71L),
    val onSecondary: Color = Color(0xffffffffL),
    val tertiary: Color = Color(0xff735471L),
    val background: Color = Color(0xfffefbffL),
    val onBackground: Color = Color(0xff1b1b1fL),
    val surface: Color = Color(0xfffefbffL),
    val onSurface: Color = Color(0xff1b1b1fL),
    val surfaceVariant: Color = Color(0xffe2e1ecL),
    val onSurfaceVariant: Color = Color(0xff45464fL),
    val outline: Color = Color(0xff767680L),
    val error: Color = Color(0xffba1a1aL),
    val onError: Color = Color(0xffffffffL)
) {
    /** The error colour, as the compiled composables read it. */
    fun c(): Long = error.value

    /** The onSurface and surfaceVariant colours under their minified getter names. */
    fun h(): Long = onSurface.value
    fun n(): Long = surfaceVariant.value
}

data class Shapes(
    val extraSmall: Shape = RoundedCornerShape(4.dp),
    val small: Shape = RoundedCornerShape(8.dp),
    val medium: Shape = RoundedCornerShape(12.dp),
    val large: Shape = RoundedCornerShape(16.dp),
    val extraLarge: Shape = RoundedCornerShape(28.dp)
)

val LocalColorScheme = staticCompositionLocalOf { ColorScheme() }
val LocalTypography = staticCompositionLocalOf { Typography() }
val LocalShapes = staticCompositionLocalOf { Shapes() }
val LocalTextStyle = staticCompositionLocalOf { TextStyle.Default }
val LocalContentColor = staticCompositionLocalOf { Color.Black }

object MaterialTheme {
    val colorScheme: ColorScheme get() = LocalColorScheme.current
    val typography: Typography get() = LocalTypography.current
    val shapes: Shapes get() = LocalShapes.current
}

/**
 * Only the scheme, shapes and typography are provided, whereas Material3 also sets the text style
 * to bodyLarge for its content.
 */
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    shapes: Shapes = MaterialTheme.shapes,
    typography: Typography = MaterialTheme.typography,
    content: () -> Unit
) {
    CompositionLocalProvider(
        LocalColorScheme provides colorScheme,
        LocalShapes provides shapes,
        LocalTypography provides typography,
        content = content
    )
}
