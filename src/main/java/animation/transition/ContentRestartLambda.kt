/*
 * Holds the arguments of one of four composable calls so that call can be repeated later with a
 * Composer and a flags value. Each public constructor fixes an id and spreads its arguments over
 * the generic slots first, second, third, fourth, fifth and function in its own order. render then
 * casts the slots back in the order that belongs to that id and calls the matching composable. A
 * constructor's slot order and its render branch must agree, or a cast fails at run time; invoke
 * unwraps its two arguments and hands them to render for every id.
 */
package animation.transition

import android.net.Uri
import androidx.compose.animation.MutableTransitionState
import graph.NavGraphSpec
import chartview.ChartComposables
import composables.Composables
import content.ContentLambda
import app.state.NavHostEngine
import spec.Route
import image.ImageComposables
import imaging.ImageOptions
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import layout.ContentCheckProvider
import runtime.Composer
import screen.ScreenComposables
import androidx.navigation.NavHostController
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Restart lambda shared by several composables; [id] selects which one is called
 * again with the captured arguments.
 */
class ContentRestartLambda private constructor(
    val id: Int,
    val first: Any?,
    val modifier: Modifier,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val function: Function<*>,
    val fifth: Any?,
    val changed: Int,
    val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds id 3, which render sends to ChartComposables.chart; the content lambda goes into
     * function and the result callback into fifth.
     */
    constructor(
        navGraph: NavGraphSpec,
        modifier: Modifier,
        startRoute: Route,
        engine: NavHostEngine,
        navController: NavHostController,
        content: Function3<*, *, *, *>,
        onResult: Function1<*, *>,
        changed: Int,
        defaults: Int
    ) : this(3, navGraph, modifier, startRoute, engine, navController, content, onResult, changed, defaults)

    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, flags: Int) {
        when (id) {
            // Id 0 delegates to ContentVisibility.show, which reads the slots from this instance.
            0 -> ContentVisibility.show(composer, flags, this)
            // Slot order matches the id 1 constructor: fifth is the text, first the uri, second
            // the secondary text.
            1 -> ImageComposables.uriImage(
                modifier, fifth as String, first as Uri, second as String, third as Alignment,
                fourth as ImageOptions, function as Function0<Unit>, composer,
                Composables.updateChangedFlags(changed or 1), defaults
            )
            // For id 2 the constructor stores top in second and primary in function, so function
            // is cast to a three-argument lambda and passed right after the content.
            2 -> ScreenComposables.scaffold(
                modifier, first as ContentLambda, function as Function3<Any?, Any?, Any?, Unit>,
                second as Function2<Any?, Any?, Unit>, third as Function2<Any?, Any?, Unit>,
                fourth as Function3<Any?, Any?, Any?, Unit>, fifth as Function2<Any?, Any?, Unit>, composer,
                Composables.updateChangedFlags(changed or 1), defaults
            )
            else -> ChartComposables.chart(
                first as NavGraphSpec, modifier, second as Route, third as NavHostEngine,
                fourth as NavHostController, function as Function3<Any?, Any?, Any?, Unit>,
                fifth as Function1<Any?, Unit>, composer, Composables.updateChangedFlags(changed or 1), defaults
            )
        }
    }

    /**
     * Expects a Composer and a Number; ids 0 to 2 and every other id, including the chart id 3,
     * all call render and return Unit.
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
            else -> {
                render(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
        }
    }

    /**
     * Id 0 puts scope in first and state in second, matching the casts in ContentVisibility.show;
     * the label goes into fifth.
     */
    constructor(
        scope: ContentCheckProvider,
        state: MutableTransitionState<Boolean>,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int
    ) : this(0, scope, modifier, state, enter, exit, content, label, changed, defaults)

    /**
     * Id 1 stores the uri in first and the text in fifth, the reverse of their parameter order.
     */
    constructor(
        modifier: Modifier,
        text: String,
        uri: Uri,
        secondaryText: String,
        alignment: Alignment,
        options: ImageOptions,
        onClick: Function0<*>,
        changed: Int,
        defaults: Int
    ) : this(1, uri, modifier, secondaryText, alignment, options, onClick, text, changed, defaults)

    constructor(
        modifier: Modifier,
        content: ContentLambda,
        primary: Function3<*, *, *, *>,
        top: Function2<*, *, *>,
        bottom: Function2<*, *, *>,
        secondary: Function3<*, *, *, *>,
        trailing: Function2<*, *, *>,
        changed: Int,
        defaults: Int
    ) : this(2, content, modifier, top, bottom, secondary, primary, trailing, changed, defaults)

    /**
     * Performs the id 0 call for render, casting each slot of the given lambda back to its id 0
     * type before calling animatedVisibilityInScope.
     */
    private object ContentVisibility {
        @Suppress("UNCHECKED_CAST")
        fun show(composer: Composer, flags: Int, lambda: ContentRestartLambda) {
            Composables.animatedVisibilityInScope(
                lambda.first as ContentCheckProvider, lambda.second as MutableTransitionState<Boolean>, lambda.modifier,
                lambda.third as EnterTransition, lambda.fourth as ExitTransition, lambda.fifth as String,
                lambda.function as Function3<Any?, Any?, Any?, Unit>, composer,
                Composables.updateChangedFlags(lambda.changed or 1), lambda.defaults
            )
        }
    }
}
