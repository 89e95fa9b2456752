/*
 * Shows the email icon, with the sign-in-with-email string as its description. The vector image is
 * built on first use and stored in NavArgUtils.emailIcon, so later calls from any instance reuse
 * it instead of rebuilding it.
 */
package nd

import androidx.compose.material3.IconKt

import app.messages.NavArgUtils

import e1.TransitionSpecs
import e1.Offset

import gi.Ints

import i1.VectorBuilder
import i1.VectorDefaults

import kotlin.jvm.internal.Lambda

import o0.Composer
import o0.PathBuilder
import o0.Composer2

/**
 * Emits the email icon composable.
 */
class EmailIconContent(arity: Int) : Lambda<Unit>(arity), Function2<Composer2, Int, Unit> {

    override fun invoke(composer2: Composer2, changed: Int) {
        // Work is done unless the bits in 11 equal 2 and the composer is skipping; in that case
        // the group is skipped and the icon stays as before.
        if ((changed and 11) != 2 || !(composer2 as Composer).isSkipping()) {
            // Reuse the cached icon, building it on first use
            var icon = NavArgUtils.emailIcon

            // Only an empty cache triggers the build, and the result is written back before
            // drawing, so this path runs only while the field is null.
            if (icon == null) {
                // Build the rounded email icon
                val imageBuilder = VectorBuilder("Rounded.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val paths = VectorDefaults.emptyPath
                val fill = TransitionSpecs(Offset.defaultColor)
                // Two subpaths, each ended by close(), are recorded in order and added below as
                // one path.
                val pathStack = PathBuilder(1).apply {
                    moveTo(20.0f, 4.0f)
                    lineTo(4.0f, 4.0f)
                    curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                    lineTo(2.0f, 18.0f)
                    curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    horizontalLineToRelative(16.0f)
                    curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    lineTo(22.0f, 6.0f)
                    curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    close()
                    moveTo(19.6f, 8.25f)
                    lineToRelative(-7.07f, 4.42f)
                    curveToRelative(-0.32f, 0.2f, -0.74f, 0.2f, -1.06f, 0.0f)
                    lineTo(4.4f, 8.25f)
                    curveToRelative(-0.25f, -0.16f, -0.4f, -0.43f, -0.4f, -0.72f)
                    curveToRelative(0.0f, -0.67f, 0.73f, -1.07f, 1.3f, -0.72f)
                    lineTo(12.0f, 11.0f)
                    lineToRelative(6.7f, -4.19f)
                    curveToRelative(0.57f, -0.35f, 1.3f, 0.05f, 1.3f, 0.72f)
                    curveToRelative(0.0f, 0.29f, -0.15f, 0.56f, -0.4f, 0.72f)
                    close()
                }
                // The path must be added before build(), because build() produces the image that
                // is cached.
                VectorBuilder.addPath(imageBuilder, pathStack.nodes, fill)
                icon = imageBuilder.build()

                // Cache the icon
                NavArgUtils.emailIcon = icon
            }
            // Email sign-in text as content description
            IconKt.Icon(icon, Ints.stringResource(com.firebase.ui.auth.R.string.fui_sign_in_with_email, composer2), null, 0L, composer2, 0, 12)
        } else {
            (composer2 as Composer).skipToGroupEnd()
        }
    }

    companion object {
        /**
         * A shared instance whose arity of 2 matches the two invoke parameters.
         */
        @JvmField
        val emailIconInstance = EmailIconContent(2)
    }
}
