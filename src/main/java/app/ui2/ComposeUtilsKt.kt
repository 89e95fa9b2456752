/*
 * Gathers top-level UI helpers: a weight modifier, four intrinsic-size queries, a constrained
 * measure step, a lazy-list header adder, modifier chaining, and thin wrappers around a
 * DefaultComposer's group, remember and end-group calls. All four intrinsic queries build a
 * NodeMeasureBlock around the given policy, wrap the owner with its own layout direction, and read
 * one dimension of the measured result. The composer wrappers keep no state of their own. Some of
 * them open groups and others end them, so the wrappers a caller uses, and their order, decide
 * whether groups stay balanced. Several small helpers build text in StringBuilders, and three
 * reject any non-null argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("ComposeUtils")

package app.ui2

import androidx.compose.foundation.layout.LayoutWeightElement
import io.ktor.utils.io.core.internal.failLongToIntConversion
import kotlin.KotlinNothingValueException
import kotlin.collections.unsigned.LayoutResults
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1
import app.quiz.compose.Composer
import app.quiz.compose.DefaultComposer
import app.quiz.compose.ValueProvider
import app.layout3.LazyListScopeImpl
import app.layout3.LazyListScope
import app.layout3.LazyHeaderItem
import app.layout3.HeaderItemContent
import preference.BasePreference
import app.modifier.Modifier
import app.modifier.ModifierElement
import app.modifier.ModifierCompanion
import androidx.compose.ui.CombinedModifier
import app.layout.IntrinsicMeasurable
import app.layout.IntrinsicMeasureScope
import app.layout.IntrinsicMeasureInfo
import app.layout.IntrinsicScopeWrapper
import app.layout.MeasureScope
import app.layout.Measurable
import app.layout.MeasureResult
import app.node.MeasurePolicy
import app.node.NodeMeasureBlock
import app.node.IntrinsicMinMax
import app.node.IntrinsicWidthHeight
import app.node.ComposerKeys
import app.helpers.IntrinsicConstraints
import app.sizing.ConstraintModifierNode
import app.sizing.PlaceAction
import app.animation.FixedValueLambda
import app.content.ComposeContent
import app.state.ColorScheme
import app.graphics.ColorValues
import app.snapshot.SnapshotRecord
import app.support.NodeHandle

/**
 * Accepts only weights above zero. Zero, negatives and NaN throw IllegalArgumentException before
 * the chain is touched, because NaN > 0f is false. A valid weight is wrapped in a
 * LayoutWeightElement and appended after the receiver's elements.
 */
fun Modifier.weighted(weight: Float): Modifier {
    val x = when {
        weight > 0f -> LayoutWeightElement(weight, true)
        else -> throw IllegalArgumentException(
            "invalid weight $weight; must be greater than zero"
        )
    }
    return then(x)
}

/**
 * Asks the policy for the smallest width the content needs at height h. The owner is wrapped with
 * its layout direction, the measurable is tagged Min and Width, and only the width of the measured
 * result is returned.
 */
fun minIntrinsicWidth(
    policy: MeasurePolicy,
    owner: IntrinsicMeasureScope,
    measurable: IntrinsicMeasurable,
    h: Int
): Int =
    NodeMeasureBlock(policy, 3).measure(
        IntrinsicScopeWrapper(owner, owner.layoutDirection),
        IntrinsicMeasureInfo(
            measurable,
            IntrinsicMinMax.Min,
            IntrinsicWidthHeight.Width
        ),
        IntrinsicConstraints.constraintsOf(0, h, 7)
    ).width()

/**
 * Height counterpart of minIntrinsicWidth: w fills the width slot of the constraints, zero fills
 * the height slot, and the result's height is read.
 */
fun minIntrinsicHeight(
    policy: MeasurePolicy,
    owner: IntrinsicMeasureScope,
    measurable: IntrinsicMeasurable,
    w: Int
): Int =
    NodeMeasureBlock(policy, 2).measure(
        IntrinsicScopeWrapper(owner, owner.layoutDirection),
        IntrinsicMeasureInfo(
            measurable,
            IntrinsicMinMax.Min,
            IntrinsicWidthHeight.Height
        ),
        IntrinsicConstraints.constraintsOf(w, 0, 13)
    ).height()

/**
 * Differs from minIntrinsicWidth only in the Max tag and the selector passed to NodeMeasureBlock;
 * h still goes in the height slot and the width is read.
 */
fun maxIntrinsicWidth(
    policy: MeasurePolicy,
    owner: IntrinsicMeasureScope,
    measurable: IntrinsicMeasurable,
    h: Int
): Int =
    NodeMeasureBlock(policy, 1).measure(
        IntrinsicScopeWrapper(owner, owner.layoutDirection),
        IntrinsicMeasureInfo(
            measurable,
            IntrinsicMinMax.Max,
            IntrinsicWidthHeight.Width
        ),
        IntrinsicConstraints.constraintsOf(0, h, 7)
    ).width()

/**
 * Differs from minIntrinsicHeight only in the Max tag and the block selector; w goes in the width
 * slot and the height is read.
 */
fun maxIntrinsicHeight(
    policy: MeasurePolicy,
    owner: IntrinsicMeasureScope,
    measurable: IntrinsicMeasurable,
    w: Int
): Int =
    NodeMeasureBlock(policy, 0).measure(
        IntrinsicScopeWrapper(owner, owner.layoutDirection),
        IntrinsicMeasureInfo(
            measurable,
            IntrinsicMinMax.Max,
            IntrinsicWidthHeight.Height
        ),
        IntrinsicConstraints.constraintsOf(w, 0, 13)
    ).height()

/**
 * Lets the node derive target constraints from the incoming ones and commit them on itself. Only
 * then is the child measured, using the incoming constraints constrained by the target. The
 * reported layout is exactly the child's size and places that child.
 */
fun measureConstrained(
    node: ConstraintModifierNode,
    measureScope: MeasureScope,
    measurable: Measurable,
    constraints: Long
): MeasureResult {
    val targetConstraints = node.computeConstraints(measureScope, measurable, constraints)
    node.commitConstraints()
    val placeable = measurable.measure(IntrinsicConstraints.constrain(constraints, targetConstraints))
    return LayoutResults.layout(measureScope, placeable.width, placeable.height, PlaceAction(2, placeable))
}

fun addHeaderItem(
    lazyListScope: LazyListScope,
    key: String? = null,
    content: ComposeContent
) {
    val lazyScope = lazyListScope as LazyListScopeImpl
    val lazyItem = LazyHeaderItem(
        if (key != null) FixedValueLambda(key, 1) else null,
        FixedValueLambda(null, 2),
        IntrinsicConstraints.composableLambdaInstance(true, -1010194746, HeaderItemContent(content, 0))
    )
    lazyScope.intervals.addInterval(1, lazyItem)
}

/**
 * Takes a single element, not a collection: the predicate is called exactly once on it and its
 * answer is returned unchanged.
 */
fun anyMatch(elements: ModifierElement, predicate: (ModifierElement) -> Boolean): Boolean =
    predicate(elements)

/**
 * Only the right side is checked. Chaining the companion INSTANCE onto a modifier returns that
 * modifier unchanged, but a companion on the left still yields a CombinedModifier. Order is kept,
 * with modifier first and then other.
 */
fun thenModifier(modifier: Modifier, other: Modifier): Modifier =
    when {
        other === ModifierCompanion.INSTANCE -> modifier
        else -> CombinedModifier(modifier, other)
    }


// Fails with ClassCastException for any non-null value.
fun rejectNonNullNode(
    node: NodeHandle?
) {
    when (node) {
        null -> return
        else -> throw ClassCastException()
    }
}

/**
 * Applies the same null-only rule as rejectNonNullNode, to a ModifierElement.
 */
fun rejectNonNullBox(
    box: ModifierElement?
) {
    when (box) {
        null -> return
        else -> throw ClassCastException()
    }
}


/**
 * Null-only rule for a BasePreference; PendingActionJob passes its entry here, so any entry it
 * holds throws ClassCastException at this point.
 */
fun rejectNonNullCell(
    cell: BasePreference?
) {
    when (cell) {
        null -> return
        else -> throw ClassCastException()
    }
}

/**
 * Opens the outer group, then the inner one, and returns the composer's remembered value at that
 * point. Neither group is closed here, so the caller must end both, inner first.
 */
fun rememberPair(outerKey: Int, innerKey: Int, composer: DefaultComposer): Any? {
    composer.startGroup(outerKey)
    composer.startGroup(innerKey)
    return composer.rememberedValue()
}

/**
 * composer is only null-checked, with typeName as the parameter name in the exception. The
 * returned ValueProvider wraps currentComposer, not composer.
 */
fun createNamedNode(composer: DefaultComposer, typeName: String, currentComposer: DefaultComposer): ValueProvider {
    Intrinsics.checkNotNullParameter(composer, typeName)
    return ValueProvider(currentComposer)
}

/**
 * Closes the current group on composer before the null check, so the close has already happened if
 * scopeComposer turns out null. The result wraps currentComposer.
 */
fun createKeyedNode(composer: DefaultComposer, scopeComposer: Composer, typeName: String, currentComposer: Composer): ValueProvider {
    composer.closeGroup()
    Intrinsics.checkNotNullParameter(scopeComposer, typeName)
    return ValueProvider(currentComposer)
}

/**
 * Runs content with contentComposer and the changed bits first, then ends a group on composer with
 * updateKey. If content throws, endGroup is never reached.
 */
fun invokeAndUpdate(changed: Int, content: (Composer, Int) -> Unit, contentComposer: Composer, composer: DefaultComposer, updateKey: Boolean) {
    content.invoke(contentComposer, changed)
    composer.endGroup(updateKey)
}

/**
 * Passes the value and its name to failLongToIntConversion. If that call returns, a new
 * KotlinNothingValueException is handed back, not thrown, so the caller must throw it.
 */
fun failLongToInt(value: Long, name: String): KotlinNothingValueException {
    failLongToIntConversion(value, name)
    return KotlinNothingValueException()
}

fun newBuilderFrom(seed: String): StringBuilder = StringBuilder().append(seed)

/**
 * Appends to the caller's buffer in place and also returns its full text. For example, a buffer
 * holding "n=" with count 3 and delimiter ";" returns "n=3;", and the buffer keeps the same text.
 */
fun appendIntAndString(buffer: StringBuilder, count: Int, delimiter: String): String = buffer.append(count).append(delimiter).toString()

/**
 * Content runs before the group is opened, so the groupKey group starts after whatever content
 * emitted and is still open on return.
 */
fun invokeWithIndex(changed: Int, content: ComposeContent, updater: ValueProvider, composer: DefaultComposer, groupKey: Int) {
    content.invoke(updater, composer, changed)
    composer.startGroup(groupKey)
}

/**
 * Returns the builder rather than a String so callers can keep appending; ("ab", "cd") gives a
 * builder holding "abcd".
 */
fun concatStrings(first: String, second: String): StringBuilder = StringBuilder().append(first).append(second)

fun validateSnapshots(previous: SnapshotRecord, current: SnapshotRecord, applied: SnapshotRecord) = Unit

/**
 * For ("id", 7, ':') the result is "id7:"; the Int is appended as decimal text.
 */
fun concatWithChar(prefix: String, value: Int, suffix: Char): String = StringBuilder(prefix).append(value).append(suffix).toString()

/**
 * For ("a", 1, "b", 2) the result is "a1b2".
 */
fun concatMixed(first: String, middle: Int, second: String, tail: Int): String = StringBuilder(first).append(middle).append(second).append(tail).toString()

/**
 * Stores a fresh ColorScheme as the composer's remembered value and returns that same instance, so
 * the slot and the caller hold one object.
 */
fun createEmptyStash(currentComposer: DefaultComposer): ColorScheme {
    val value = ColorScheme()
    currentComposer.updateRememberedValue(value)
    return value
}

/**
 * Ends four groups one after another, using first for the first endGroup and fourth for the last.
 */
fun setFourFlags(composer: DefaultComposer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    composer.endGroup(first); composer.endGroup(second); composer.endGroup(third); composer.endGroup(fourth)
}

/**
 * Mutates builder: the color's description goes in before suffix, and nothing is returned.
 */
fun appendColor(color: Long, builder: StringBuilder, suffix: String) {
    builder.append(ColorValues.describe(color)).append(suffix)
}

/**
 * The value update is applied before apply runs.
 */
fun startGroupAndCall(adjust: Int, composer: DefaultComposer, value: Int, key: ComposerKeys) {
    composer.updateRememberedValue(adjust)
    // value and key go straight to apply; adjust only reaches updateRememberedValue.
    composer.apply(value, key)
}

/**
 * Three-call version of setFourFlags; the flags are used in argument order.
 */
fun setThreeFlags(composer: DefaultComposer, first: Boolean, second: Boolean, third: Boolean) {
    composer.endGroup(first); composer.endGroup(second); composer.endGroup(third)
}

/**
 * Builds a mutable property reference from the owner class, name and descriptor strings, and
 * returns it through Reflection.mutableProperty1 with unknown receiver and value types.
 */
fun mutablePropertyOf(owner: Class<*>, local: String, descriptor: String, arity: Int): KMutableProperty1<*, *> =
    Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, local, descriptor, arity))
