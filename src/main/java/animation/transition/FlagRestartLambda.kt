/*
 * Holds the arguments of one of five composable calls so that call can be repeated later with a
 * Composer and a flags value. Each public constructor fixes an id and places its arguments into
 * the untyped slots first, subject, second, third and fourth, while the Boolean goes into the
 * typed field flag. render casts the slots back in the order that belongs to that id and calls the
 * matching composable. A constructor's slot order and its render branch must agree or a cast fails
 * at run time; invoke unwraps its two arguments and hands them to render for every id.
 */
package animation.transition

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.IconButtonColors
import animationcore.AnimationSpecs
import buttons.ButtonComposables
import composables.Composables
import content.ContentLambda
import androidx.compose.foundation.interaction.MutableInteractionSource
import items.ItemComposables
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import model.ItemModel
import runtime.Composer
import style.TextStyleConstants
import text.ContentStyle
import toggle.ToggleState
import androidx.compose.ui.Modifier

/**
 * Restart lambda shared by several composables; [id] selects which one is called
 * again with the captured arguments.
 */
class FlagRestartLambda private constructor(
    val id: Int,
    val first: Any?,
    val subject: Any?,
    val flag: Boolean,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val changed: Int,
    val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Id 4 stores secondaryText in first and the item in subject; render passes third, the text,
     * first when calling ItemComposables.entry.
     */
    constructor(
        text: String,
        item: ItemModel,
        flag: Boolean,
        secondaryText: String,
        style: TextStyleConstants,
        content: ContentLambda,
        changed: Int,
        defaults: Int
    ) : this(4, secondaryText, item, flag, style, text, content, changed, defaults)

    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, flags: Int) {
        when (id) {
            // For id 0, flag is the visibility value and subject the modifier.
            0 -> Composables.animatedVisibility(
                flag, subject as Modifier, first as EnterTransition, second as ExitTransition,
                third as String, fourth as Function3<Any?, Any?, Any?, Unit>, composer,
                Composables.updateChangedFlags(changed or 1), defaults
            )
            // The id 1 constructor puts onClick in second and the colours in third, so they are
            // cast in that order here.
            1 -> CheckboxKt.TriStateCheckbox(
                first as ToggleState, second as Function0<Unit>, subject as Modifier, flag,
                third as CheckboxColors, fourth as MutableInteractionSource, composer,
                Composables.updateChangedFlags(changed or 1), defaults
            )
            2 -> ButtonComposables.iconButton(
                first as Function0<Unit>, subject as Modifier, flag, second as IconButtonColors,
                third as MutableInteractionSource, fourth as Function2<Any?, Any?, Unit>, composer,
                Composables.updateChangedFlags(changed or 1), defaults
            )
            // first is passed on uncast, since the id 3 constructor accepts its model as Any?.
            3 -> AnimationSpecs.labeledItem(
                subject as Modifier, third as String, first, flag, second as ContentStyle,
                fourth as Function0<Unit>, composer, Composables.updateChangedFlags(changed or 1), defaults
            )
            else -> ItemComposables.entry(
                third as String, subject as ItemModel, flag, first as String, second as TextStyleConstants,
                fourth as ContentLambda, composer, Composables.updateChangedFlags(changed or 1), defaults
            )
        }
    }

    /**
     * p2 must be a Number; its Int value becomes render's flags, and Unit is returned for every
     * id.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            1 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            2 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            3 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            else -> {
                render(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
        }
    }

    /**
     * Id 2 keeps enabled in flag, the colours in second and the interaction source in third.
     */
    constructor(
        onClick: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        colors: IconButtonColors,
        interactionSource: MutableInteractionSource,
        content: Function2<*, *, *>,
        changed: Int,
        defaults: Int
    ) : this(2, onClick, modifier, enabled, colors, interactionSource, content, changed, defaults)

    /**
     * Id 3 keeps the model in first, the style in second and the text in third.
     */
    constructor(
        modifier: Modifier,
        text: String,
        model: Any?,
        flag: Boolean,
        style: ContentStyle,
        onClick: Function0<*>,
        changed: Int,
        defaults: Int
    ) : this(3, model, modifier, flag, style, text, onClick, changed, defaults)

    /**
     * Id 1 stores onClick in second, ahead of the colours and interaction source.
     */
    constructor(
        state: ToggleState,
        onClick: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        colors: CheckboxColors,
        interactionSource: MutableInteractionSource,
        changed: Int,
        defaults: Int
    ) : this(1, state, modifier, enabled, onClick, colors, interactionSource, changed, defaults)

    /**
     * Id 0 stores enter in first and exit in second, with visible kept as flag.
     */
    constructor(
        visible: Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int
    ) : this(0, enter, modifier, visible, exit, label, content, changed, defaults)
}
