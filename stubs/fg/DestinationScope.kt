// Stand-in for compose-destinations' DestinationScope (fg.DestinationScope) and DestinationScopeImpl (fg.DestinationScopeImpl): what a destination's
// content gets: its back stack entry, arguments, navigator (f()) and dependency container (d()).
package fg

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import kotlin.reflect.KClass

interface DestinationScope<T> {
    val navBackStackEntry: q4.NavBackStackEntry
    val navArgs: T
}

/** The dependencies a destination can ask for by class; [e] looks one up, or makes it with [fallback]. */
class DependenciesContainer(private val fallback: (KClass<*>, q4.NavBackStackEntry) -> Any?, private val entry: q4.NavBackStackEntry) {
    private val values = LinkedHashMap<KClass<*>, Any>()

    fun dependency(value: Any, asType: KClass<*> = value::class) {
        values[asType] = value
    }

    fun e(kind: KClass<*>): Any? = values[kind] ?: values.entries.firstOrNull { kind.isInstance(it.value) }?.value
        ?: fallback(kind, entry)
}

class DestinationScopeImpl<T>(
    val destination: gg.DestinationSpec<T>,
    override val navBackStackEntry: q4.NavBackStackEntry,
    val navController: q4.NavHostController,
    private val dependencies: DependenciesContainer
) : DestinationScope<T> {
    override val navArgs: T by lazy { destination.d(navBackStackEntry.arguments) }
    private val navigator by lazy { dg.DestinationsNavigatorImpl(navController) }

    /** The destinations navigator. */
    fun f(): dg.DestinationsNavigatorImpl = navigator

    /** The dependency container. */
    fun d(): DependenciesContainer = dependencies

    companion object {
        /** Looks up dependencies nobody registered: the host sets how (e.g. view models for the entry). */
        @JvmStatic var fallback: (KClass<*>, q4.NavBackStackEntry) -> Any? = { _, _ -> null }

        /** The back stack entry whose content is being shown (hiltViewModel reads it). */
        @JvmField val LocalEntry = staticCompositionLocalOf<q4.NavBackStackEntry?> { null }

        /** CallComposable: builds the scope, lets [builder] register dependencies, then shows the content. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> callComposable(destination: gg.DestinationSpec<T>, entry: q4.NavBackStackEntry, navController: q4.NavHostController, builder: Any?, composer: Composer) {
            val container = DependenciesContainer(fallback, entry)
            (builder as? Function3<Any?, Any?, Any?, Any?>)?.invoke(container, composer, 0)
            val scope = DestinationScopeImpl(destination, entry, navController, container)
            val content: DestinationScope<T> = scope
            CompositionLocalProvider(LocalEntry provides entry) { with(destination) { content.f() } }
        }
    }
}
