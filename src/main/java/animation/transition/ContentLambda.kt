/*
 * Packs the arguments of one of four composable calls into a single two-argument Compose lambda,
 * so the call can be replayed later with a composer. Each constructor stores its arguments in the
 * shared generic fields and fixes `kind`: the first takes it from the caller, the second sets 2
 * and the third sets 3. `render` switches on `kind` and casts the fields back to the types its
 * target call expects, so each field's role depends on the kind.
 */
package animation.transition

import androidx.compose.material3.IconButtonColors
import kotlin.jvm.internal.Lambda
import navigation.NavDrawerItem
import app.ui.helpers2.UiUtils

class ContentLambda : Lambda<Unit>, Function2<o0.Composer, Int, Unit> {
    // Selects which composable this lambda renders
    val kind: Int
    /**
     * Holds the row or column scope for kinds 0 and 1, the click callback for kind 2 and the item
     * list for kind 3.
     */
    val receiver: Any?
    val flag: Boolean
    val modifier: androidx.compose.ui.Modifier?
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val content: Function<*>?
    val changed: Int
    val defaults: Int

    /**
     * Stores the arguments for the visibility branches, which read `primary` as enter, `secondary`
     * as exit and `tertiary` as label.
     */
    constructor(
        receiver: Any?,
        flag: Boolean,
        modifier: androidx.compose.ui.Modifier?,
        enter: TransitionState?,
        exit: TransitionExit?,
        label: String?,
        content: Function3<*, *, *, *>?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.receiver = receiver
        this.flag = flag
        this.modifier = modifier
        this.primary = enter
        this.secondary = exit
        this.tertiary = label
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Fixes `kind` at 2, so `render` calls `k9.ComposeStatics.FilledIconButton` with shape, colors
     * and interaction source taken back from `primary`, `secondary` and `tertiary`.
     */
    constructor(
        onClick: Function0<*>?,
        modifier: androidx.compose.ui.Modifier?,
        enabled: Boolean,
        shape: e1.Shape?,
        colors: IconButtonColors?,
        interactionSource: v.MutableInteractionSource?,
        content: Function2<*, *, *>?,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        this.kind = 2
        this.receiver = onClick
        this.modifier = modifier
        this.flag = enabled
        this.primary = shape
        this.secondary = colors
        this.tertiary = interactionSource
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Fixes `kind` at 3, which reaches the `else` branch of `render`; the three callbacks are
     * spread over `secondary`, `tertiary` and `content`.
     */
    constructor(
        modifier: androidx.compose.ui.Modifier?,
        items: List<*>?,
        activeItem: NavDrawerItem?,
        showLabels: Boolean,
        onItemSelected: Function1<*, *>?,
        onHideAllDrawers: Function0<*>?,
        onShowFullExpansion: Function0<*>?,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        this.kind = 3
        this.modifier = modifier
        this.receiver = items
        this.primary = activeItem
        this.flag = showLabels
        this.secondary = onItemSelected
        this.tertiary = onHideAllDrawers
        this.content = onShowFullExpansion
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * The second argument is ignored. Every branch passes `changed or 1`, so bit 0 is always set;
     * for example 0x30 becomes 0x31 before `d0.MergedStatics.Z`.
     */
    fun render(composer: o0.Composer?, @Suppress("UNUSED_PARAMETER") ignored: Int) {
        // Kind 0 renders in a row scope and kind 1 in a column scope, while any value other than
        // 0, 1 or 2 reaches `UiUtils.ScrollableList`.
        when (kind) {
            0 -> d0.MergedStatics.animatedVisibilityInRow(
                receiver as w.RowScope?,
                flag,
                modifier,
                primary as TransitionState?,
                secondary as TransitionExit?,
                tertiary as String?,
                content as Function3<*, *, *, *>?,
                composer,
                d0.MergedStatics.updateChangedFlags(changed or 1),
                defaults
            )

            1 -> d0.MergedStatics.animatedVisibilityInColumn(
                receiver as w.ColumnScope?,
                flag,
                modifier,
                primary as TransitionState?,
                secondary as TransitionExit?,
                tertiary as String?,
                content as Function3<*, *, *, *>?,
                composer,
                d0.MergedStatics.updateChangedFlags(changed or 1),
                defaults
            )

            2 -> k9.ComposeStatics.FilledIconButton(
                receiver as Function0<*>?,
                modifier,
                flag,
                primary as e1.Shape?,
                secondary as IconButtonColors?,
                tertiary as v.MutableInteractionSource?,
                content as Function2<*, *, *>?,
                composer,
                d0.MergedStatics.updateChangedFlags(changed or 1),
                defaults
            )

            else -> UiUtils.ScrollableList(
                modifier,
                receiver as List<*>?,
                primary as NavDrawerItem?,
                flag,
                secondary as Function1<*, *>?,
                tertiary as Function0<*>?,
                content as Function0<*>?,
                composer,
                d0.MergedStatics.updateChangedFlags(changed or 1),
                defaults
            )
        }
    }

    /**
     * Lets the object stand wherever a `(Composer, Int) -> Unit` content lambda is expected.
     */
    override fun invoke(p1: o0.Composer, p2: Int) {
        render(p1, p2)
    }
}
