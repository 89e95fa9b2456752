/*
 * Draws one of three pieces of badge content, picked by contextIndex. Mode 0 draws the description
 * as plain text in a row scope. Mode 1 passes k0.Badge a new instance in mode 0 that shares the
 * same description and flags. Any other value draws the text with Typography.e, read from
 * LocalTypography. Modes 1 and up go through content, which runs the same skip check before
 * drawing.
 */
package app.ui.compose

import androidx.compose.material3.TextKt
import androidx.compose.material3.k0
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.CompositionLocal
import runtime.UiComposer
import runtime.UiComposerImpl
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import support.ComposeSupport

class BadgeContentLambda(
    val contentDescription: String?,
    val flags: Int,
    val contextIndex: Int,
) : Lambda<Unit>(3), kotlin.jvm.functions.Function3<Any?, UiComposer?, Int, Unit> {

    fun content(scope: BoxScope?, composer: UiComposer?, changed: Int) {
        when (contextIndex) {
            1 -> {
                // Work is skipped only when the changed bits masked with 0x51 equal 16 and the
                // composer reports that it is skipping; then the group jumps to its end and
                // nothing is drawn.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The nested instance is built with contextIndex 0, so the badge's inner content
                // runs through invoke's first branch.
                k0.Badge(
                    null, 0L, 0L,
                    ComposeSupport.composableLambda(composer, -1364032765, BadgeContentLambda(contentDescription, flags, 0)),
                    composer, 3072, 7,
                )
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text = contentDescription
                val typographyKey: CompositionLocal<*> = TypographyKt.LocalTypography
                // The changed bits for the text come from flags shifted right by 3 and masked with
                // 0xe, so flags 0x30 gives 6.
                TextKt.Text(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as UiComposerImpl).consume(typographyKey) as Typography).e,
                    composer, flags shr 3 and 0xe, 0, 65534,
                )
            }
        }
    }

    override fun invoke(scope: Any?, composer: UiComposer?, changed: Int) {
        when (contextIndex) {
            0 -> {
                scope as RowScope?
                if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This branch shifts by 6 instead of 3, so flags 0x80 gives 2.
                    TextKt.Text(
                        contentDescription, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, flags shr 6 and 0xe, 0, 131070,
                    )
                }
            }
            1 -> content(scope as BoxScope?, composer, changed)
            else -> content(scope as BoxScope?, composer, changed)
        }
    }
}
