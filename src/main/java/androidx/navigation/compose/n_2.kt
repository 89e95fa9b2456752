/*
 * Wraps a call to gi.ComposeAppStatics.SaveableStateProvider with b and c as a two-argument
 * composable lambda. The field a chooses how the changed flags passed to that call are built from
 * d, and invoke only forwards to a.
 */
package androidx.navigation.compose

import d0.MergedStatics
import kotlin.jvm.internal.Lambda

class n_2(
    @JvmField val b: w0.SaveableStateHolder,
    @JvmField val c: Function2<Any?, Any?, Any?>,
    @JvmField val d: Int,
    @JvmField val a: Int,
) : Lambda<Unit>(2), Function2<o0.Composer, Int, Unit> {

    fun a(composer: o0.Composer, changed: Int) {
        when (a) {
            0 -> {
                // Skip when nothing changed and the composer is allowed to skip.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as o0.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Mode 0 shifts d right by 3, keeps the 0x70 bits and ORs in 8. For example, d =
                // 0x380 becomes 0x70 after the shift and mask, then 0x78.
                gi.ComposeAppStatics.SaveableStateProvider(b, c, composer, ((d shr 3) and 0x70) or 8)
            }
            else -> gi.ComposeAppStatics.SaveableStateProvider(b, c, composer, MergedStatics.updateChangedFlags(d or 1))
        }
    }

    override fun invoke(composer: o0.Composer, changed: Int) {
        a(composer, changed)
    }
}
