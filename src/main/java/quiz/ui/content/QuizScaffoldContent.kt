/*
 * Replays a call to Ints.quizScaffold each time it is invoked, with the captured modifier,
 * spacing, top and bottom content, title, subtitle and floating action. The composer comes from
 * the caller. changedFlags is passed with bit 0 set after updateChangedFlags, and defaultFlags is
 * passed unchanged.
 */
package quiz.ui.content

import helpers.Ints
import kotlin.Function2
import kotlin.Function3
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import runtime.ComposerApi
import runtimeutil.ComposeRuntimeKt
import uicore.UiModifier

class QuizScaffoldContent(
    @JvmField val modifier: UiModifier,
    @JvmField val spacing: Float,
    @JvmField val topContent: Function3<Any?, ComposerApi, Int, Unit>,
    @JvmField val title: Function2<ComposerApi, Int, Unit>,
    @JvmField val subtitle: Function2<ComposerApi, Int, Unit>,
    @JvmField val bottomContent: Function3<Any?, ComposerApi, Int, Unit>,
    @JvmField val floatingAction: Function2<ComposerApi, Int, Unit>,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Unit>(2), Function2<ComposerApi, Int, Unit> {
    override fun invoke(rawComposer: ComposerApi, flags: Int) {
        Ints.quizScaffold(
            modifier,
            spacing,
            topContent,
            title,
            subtitle,
            bottomContent,
            floatingAction,
            rawComposer,
            ComposeRuntimeKt.updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
