/*
 * Fills a lazy list by handing a fixed sequence of composable entries to addHeaderItem: a steps
 * item keyed "steps", then the first and second content. The optional header follows only when it
 * was supplied, and the last content comes wrapped in a LazyItemSlot. Every entry shares the same
 * captured changedFlags.
 */
package quiz.ui.content

import androidx.compose.material3.LazyItemContent
import app.ui2.addHeaderItem
import composeutil.Compose
import kotlin.Function1
import kotlin.Function2
import kotlin.Function3
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import app.layout3.LazyListScope
import runtime.ComposerApi

class LazyColumnContent(
    @JvmField val optionalHeader: Function2<ComposerApi, Int, Unit>?,
    @JvmField val spacing: Float,
    @JvmField val stepsContent: Function3<Any?, ComposerApi, Int, Unit>,
    @JvmField val changedFlags: Int,
    @JvmField val firstContent: Function2<ComposerApi, Int, Unit>,
    @JvmField val secondContent: Function2<ComposerApi, Int, Unit>,
    @JvmField val lastContent: Function3<Any?, ComposerApi, Int, Unit>
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val flags = changedFlags
        // Only this entry has a key; all the others are passed a null key.
        addHeaderItem(scope, "steps", Compose.composableLambda(true, 734157256, StepsLazyItem(spacing, stepsContent, flags)))
        addHeaderItem(scope, null, Compose.composableLambda(true, 1159191231, LazyItemContent(firstContent, flags, 4)))
        addHeaderItem(scope, null, Compose.composableLambda(true, -1191804160, LazyItemContent(secondContent, flags, 5)))
        val header = optionalHeader
        if (header != null) {
            addHeaderItem(scope, null, Compose.composableLambda(true, 763047395, LazyItemContent(header, flags, 6)))
        }
        // Case index 0 makes LazyItemSlot read its argument as a LazyItemScope.
        addHeaderItem(scope, null, Compose.composableLambda(true, 752167745, LazyItemSlot(lastContent, flags, 0)))
    }
}
