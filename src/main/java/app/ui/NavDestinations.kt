/*
 * DestinationsNavHost registers a graph spec with its NavHostController, then hands the engine a
 * NavHostBuilder. addDestinations turns each destination spec into a composable destination and
 * each nested graph spec into a built child graph. A shared registry maps each controller to a
 * NavGraphHolder and is filled only on a controller's first registration. The companion also holds
 * standalone helpers for index and range checks, scale ratios and capacity growth.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.b1_2
import androidx.navigation.compose.ComposeNavGraph
import androidx.navigation.compose.ComposeNavigatorDestination
import androidx.navigation.compose.ComposeNavigator
import calls.ManualComposableCalls
import cleanup.NavControllerCleanup
import app.ui2.ComposeUtilsKt
import app.ui2.ListItemsContent
import engine.DefaultDependencies
import app.state.NavHostEngine
import engine.NavHostBuilder
import app.state.StateHolder
import graph.NavGraphSpec
import inspection.RequestInspector
import lambdas.Compose
import layout.AnswerSkipped
import measuring.MeasureInput
import navhost.NavigatorsHelper
import navigation.NamedNavArgument
import navigation.NavDeepLink
import navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import options.NavStateOptions
import registry.NavControllerRegistry
import registry.NavGraphHolder
import resolving.ResolveRequest
import resolving.SupportQuery
import runtime.SnapshotState
import scale.ScaleMode
import spec.DestinationStyle
import spec.Route
import ui.Alignments
import androidx.compose.ui.Modifier
import ui.ModifierCompanion

abstract class NavDestinations {
    companion object {
        /**
         * Every parameter except navGraph has a default: the start route comes from the graph
         * spec, the engine is remembered across recompositions, and the controller comes from
         * rememberNavController.
         */
        @JvmStatic
        @Composable
        fun DestinationsNavHost(
            navGraph: NavGraphSpec,
            modifier: Modifier = ModifierCompanion.instance,
            navHostEngine: Route = navGraph.startRoute,
            density: NavHostEngine = remember { NavHostEngine(Alignments.defaultAlignment, NavStateOptions(null, null, 15), emptyMap()) },
            navController: NavHostController = NavigatorsHelper.rememberNavController(),
            builder: Function3<*, *, *, *> = StateHolder.defaultBuilder,
            dependencies: Function1<*, *> = DefaultDependencies.instance,
        ) {
            // Runs before navHost, so the controller is already in the registry when the engine
            // receives it.
            registerNavGraph(navGraph, navController)

            // Passes the graph's route, the chosen start route and the controller to the engine.
            // The NavHostBuilder has final argument 0, while addDestinations builds its nested
            // builders with 1.
            density.navHost(modifier, navGraph.route, navHostEngine, navController, NavHostBuilder(density, navGraph, navController, builder, dependencies, 0))
        }

        /**
         * Ties a graph spec to a controller in the shared registry and declares a disposable
         * effect keyed on that controller.
         */
        @JvmStatic
        @Composable
        fun registerNavGraph(navGraph: NavGraphSpec, navController: NavHostController) {
            val registry = NavControllerRegistry.holders

            // Only the first call for a controller creates its holder. Later calls with the same
            // controller, even with a different graph, leave the existing holder unchanged.
            if (!registry.containsKey(navController)) {
                val holder = NavGraphHolder()
                holder.add(navGraph)
                registry[navController] = holder
            }

            // Reached on every call, not only on first registration.
            SnapshotState.disposableEffect(navController, NavControllerCleanup(navController, 27))
        }

        /**
         * Adds destinations first, one per value of navGraph.destinations. It then adds one child
         * graph per nested spec, each filled by invoking its own NavHostBuilder.
         */
        @JvmStatic
        fun addDestinations(
            builder: NavGraphBuilder,
            density: NavHostEngine,
            navGraph: NavGraphSpec,
            navController: NavHostController,
            dependenciesContainerBuilder: Function3<*, *, *, *>,
            manualComposableCalls: ManualComposableCalls,
        ) {
            for (navDestination in navGraph.destinations.values) {
                navDestination.style()
                val style = navDestination.style()
                // COMPOSABLE and DEFAULT both become a ComposeNavigatorDestination whose content
                // wraps the spec, the controller and the dependencies builder. The continue after
                // adding it skips the style checks below.
                if (style == DestinationStyle.COMPOSABLE || style == DestinationStyle.DEFAULT) {
                    val baseRoute = navDestination.baseRoute()
                    RequestInspector.inspect(manualComposableCalls.byRoute[baseRoute])
                    val route = navDestination.route()
                    val arguments = navDestination.getArguments()
                    val deepLinks = navDestination.deepLinks()
                    val content = Compose.lambdaInstance(
                        true,
                        -1043327963,
                        ListItemsContent(2, navDestination, navController, dependenciesContainerBuilder, null),
                    )
                    val navigator: ComposeNavigator = builder.provider.getNavigator(b1_2.h(ComposeNavigator::class.java))
                    val destination = ComposeNavigatorDestination(navigator, content)
                    destination.setRoute(route)
                    // Arguments are stored by name, so a repeated name keeps the later argument.
                    for (namedArgument in arguments) {
                        destination.arguments[namedArgument.name] = namedArgument.argument
                    }
                    for (deepLink in deepLinks) {
                        destination.addDeepLink(deepLink)
                    }
                    destination.r = null
                    destination.s = null
                    destination.t = null
                    destination.u = null
                    builder.destinations.add(destination)
                    continue
                }
                // Any style other than COMPOSABLE, DEFAULT or CUSTOM aborts the whole build with
                // an IllegalStateException, so no later destinations or nested graphs get added.
                if (style != DestinationStyle.CUSTOM) {
                    throw IllegalStateException(
                        "Unknown DestinationStyle $style. If you're trying to use a destination with BottomSheet style, " +
                                "use rememberAnimatedNavHostEngine and pass that engine to DestinationsNavHost!",
                    )
                }
                com.google.android.gms.measurement.internal.a.B(navDestination)
                throw NullPointerException()
            }

            // Shares the engine and controller with the top level, but passes
            // manualComposableCalls where the top level passes dependencies.
            for (navGraph2 in navGraph.nestedNavGraphs) {

                val nestedBuilder = NavHostBuilder(density, navGraph2, navController, dependenciesContainerBuilder, manualComposableCalls, 1)

                RequestInspector.inspect(density.graphOptions[navGraph2])

                val routeWithArgs = navGraph2.startRoute.route()
                val navGraphArgList = emptyList<NamedNavArgument>()
                val navGraphDeepLinks = emptyList<NavDeepLink>()

                // The child's start destination is the nested spec's start route. The nested
                // builder fills the child before build runs, so the built graph includes its
                // destinations.
                val navGraphBuilder = NavGraphBuilder(builder.provider, routeWithArgs, navGraph2.route)
                nestedBuilder.invoke(navGraphBuilder)
                val builtGraph = navGraphBuilder.build()
                for (namedArgument in navGraphArgList) {
                    builtGraph.arguments[namedArgument.name] = namedArgument.argument
                }
                for (deepLink in navGraphDeepLinks) {
                    builtGraph.addDeepLink(deepLink)
                }
                if (builtGraph is ComposeNavGraph) {
                    builtGraph.v = null
                    builtGraph.w = null
                    builtGraph.x = null
                    builtGraph.y = null
                }

                builder.destinations.add(builtGraph)
            }
        }


        /**
         * Accepts 0 through size - 1. With size 3, index 3 throws, and with size 0 every index
         * throws.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(ComposeUtilsKt.join("index: ", index, ", size: ", size))
            }
        }

        /**
         * Ensures that `index` specifies a valid *insertion* index in an
         * array of size `size`.
         *
         * @throws IndexOutOfBoundsException if `index` is negative or is
         * greater than `size`
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkElementIndex, index equal to size passes, so 3 with size 3 is accepted.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(ComposeUtilsKt.join("index: ", index, ", size: ", size))
            }
        }

        /**
         * Ensures that `fromIndex` and `toIndex` specify a valid *positions* in an array of size `size`.
         *
         * @throws IndexOutOfBoundsException if `fromIndex` is negative or `toIndex` is greater than `size`
         * @throws IllegalArgumentException if `fromIndex > toIndex`
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Equal ends are allowed, so 2..2 in size 2 is an empty valid range. Bounds are
            // checked first: fromIndex 5, toIndex 4 in size 3 raises IndexOutOfBounds rather than
            // the order error.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(
                    RequestInspector.describe(
                        "fromIndex: ",
                        fromIndex,
                        ", toIndex: ",
                        toIndex,
                        ", size: ",
                    ).append(size).toString(),
                )
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(ComposeUtilsKt.join("fromIndex: ", fromIndex, " > toIndex: ", toIndex))
            }
        }

        /**
         * FILL takes the larger ratio so the scaled size covers the target, and FIT takes the
         * smaller so it fits inside. For 100x50 into 200x200 the ratios are 2.0 and 4.0, giving
         * 4.0 for FILL and 2.0 for FIT. A zero width or height yields Infinity or NaN instead of
         * throwing.
         */
        @JvmStatic
        fun calculateScale(
            width: Int,
            height: Int,
            targetWidth: Int,
            targetHeight: Int,
            mode: ScaleMode,
        ): Double =
            (targetWidth.toDouble() / width).let { widthRatio ->
                (targetHeight.toDouble() / height).let { heightRatio ->
                    when (mode) {
                        ScaleMode.FILL -> maxOf(widthRatio, heightRatio)
                        ScaleMode.FIT -> minOf(widthRatio, heightRatio)
                    }
                }
            }

        /**
         * Grows by half plus one, so 10 becomes 16. If that is still below minCapacity, it jumps
         * to the power of two at or above it: minCapacity 20 gives highestOneBit(19) = 16, shifted
         * to 32. An Int overflow turns negative and is clamped to MAX_VALUE.
         */
        @JvmStatic
        fun newCapacity(oldCapacity: Int, minCapacity: Int): Int {
            if (minCapacity < 0) throw AssertionError("cannot store more than MAX_VALUE elements")
            var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
            if (newCapacity < minCapacity) newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            return if (newCapacity < 0) Integer.MAX_VALUE else newCapacity
        }
    }

    /**
     * Subclasses supply measuring, support checks and resolving. None of the companion helpers
     * above call these three.
     */
    abstract fun measure(size: Int, answer: AnswerSkipped, input: MeasureInput): Int

    abstract fun isSupported(query: SupportQuery): Boolean

    abstract fun resolve(request: ResolveRequest): Any
}
