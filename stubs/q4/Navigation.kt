// Stand-in for androidx.navigation (package q4): NavController and NavHostController with a real
// back stack of entries (NavBackStackEntry) and their arguments, navigate/popBackStack/navigateUp, routes with {arg} placeholders
// and query arguments, NavType, arguments (NamedNavArgument, NavArgumentBuilder), navigators (Navigator) and saved entry states (NavBackStackEntryState).
package q4

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** NavType: reads, writes and parses one argument type. */
abstract class NavType<T>(open val isNullableAllowed: Boolean) {
    open val name: String get() = javaClass.simpleName

    abstract fun get(bundle: Bundle, key: String): T?
    abstract fun put(bundle: Bundle, key: String, value: T)
    abstract fun parseValue(value: String): T

    /** Parses [value] and puts it in [bundle]. */
    fun parseAndPut(bundle: Bundle, key: String, value: String): T = parseValue(value).also { put(bundle, key, it) }

    companion object {
        @JvmField val IntType: NavType<Int> = object : NavType<Int>(false) {
            override val name = "integer"
            override fun get(bundle: Bundle, key: String): Int? = bundle.get(key) as Int?
            override fun put(bundle: Bundle, key: String, value: Int) = bundle.putInt(key, value)
            override fun parseValue(value: String): Int =
                if (value.startsWith("0x")) value.substring(2).toInt(16) else value.toInt()
        }
        @JvmField val BoolType: NavType<Boolean> = object : NavType<Boolean>(false) {
            override val name = "boolean"
            override fun get(bundle: Bundle, key: String): Boolean? = bundle.get(key) as Boolean?
            override fun put(bundle: Bundle, key: String, value: Boolean) = bundle.putBoolean(key, value)
            override fun parseValue(value: String): Boolean = when (value) {
                "true" -> true
                "false" -> false
                else -> throw IllegalArgumentException("A boolean NavType only accepts \"true\" or \"false\" values.")
            }
        }
        @JvmField val StringType: NavType<String?> = object : NavType<String?>(true) {
            override val name = "string"
            override fun get(bundle: Bundle, key: String): String? = bundle.get(key) as String?
            override fun put(bundle: Bundle, key: String, value: String?) = bundle.putString(key, value)
            override fun parseValue(value: String): String? = if (value == "null") null else value
        }
    }
}

/** NavArgument: an argument's type and default value. */
class NavArgument(val type: NavType<Any?>?, val isNullable: Boolean, val defaultValue: Any?, val isDefaultValuePresent: Boolean)

/** NavArgumentBuilder: [b] sets the type, [a] the default value. */
class NavArgumentBuilder {
    var type: NavType<*>? = null
    var defaultValue: Any? = null
    var hasDefault = false
    var nullable = false

    fun type(type: NavType<*>) { this.type = type }
    fun defaultValue(value: Any?) { defaultValue = value; hasDefault = true }

    @Suppress("UNCHECKED_CAST")
    fun build() = NavArgument(type as NavType<Any?>?, nullable, defaultValue, hasDefault)
}

/** NamedNavArgument. */
class NamedNavArgument(val name: String, val argument: NavArgument)

/** Navigator: the kind of destination it shows, known by [name]; navigatorState() is its state, pop removes an entry from it. */
open class Navigator(val name: String) {
    open class State {
        val backStack = ArrayList<NavBackStackEntry>()
        open fun pop(entry: NavBackStackEntry, saveState: Boolean) {
            backStack.remove(entry)
        }
    }

    private val state = State()
    open fun navigatorState(): State = state
}

class NavigatorProvider {
    /** The navigators by name. */
    @JvmField val navigators = LinkedHashMap<String, Navigator>()

    fun addNavigator(navigator: Navigator) { navigators[navigator.name] = navigator }

    @Suppress("UNCHECKED_CAST")
    fun <T : Navigator> getNavigator(kind: KClass<T>): T =
        navigators.values.firstOrNull { kind.isInstance(it) } as T? ?: throw IllegalStateException("Could not find Navigator $kind")
}

/** NavDestination: a route with its arguments and deep links. */
open class NavDestination(val navigatorName: String) {
    var route: String? = null
        private set
    var id: Int = 0
        private set
    val arguments = LinkedHashMap<String, NavArgument>()
    val deepLinks = ArrayList<Any?>()

    fun setRoute(route: String?) {
        this.route = route
        id = ("android-app://androidx.navigation/" + route).hashCode()
    }

    fun addDeepLink(deepLink: Any?) { deepLinks.add(deepLink) }

    /** The arguments of [route] when it matches this destination's route pattern, else null. */
    fun matchRoute(route: String): Bundle? {
        val pattern = this.route ?: return null
        val patternPath = pattern.substringBefore('?')
        val path = route.substringBefore('?')
        val names = ArrayList<String>()
        val regex = Regex("^" + Regex("\\{([^}]+)\\}").split(patternPath).joinToString("([^/]+)") { Regex.escape(it) } + "$")
        Regex("\\{([^}]+)\\}").findAll(patternPath).forEach { names.add(it.groupValues[1]) }
        val match = regex.matchEntire(path) ?: return null
        val raw = LinkedHashMap<String, String>()
        names.forEachIndexed { i, n -> raw[n] = Uri.decode(match.groupValues[i + 1]) }
        val query = route.substringAfter('?', "")
        val queryNames = pattern.substringAfter('?', "").split('&').filter { it.isNotEmpty() }
            .associate { it.substringBefore('=') to it.substringAfter('=').removeSurrounding("{", "}") }
        for (part in query.split('&').filter { it.isNotEmpty() }) {
            val key = part.substringBefore('=')
            val arg = queryNames[key] ?: continue
            raw[arg] = Uri.decode(part.substringAfter('=', ""))
        }
        val bundle = Bundle()
        for ((name, argument) in arguments) {
            val value = raw[name]
            val type = argument.type
            when {
                value != null && type != null -> type.parseAndPut(bundle, name, value)
                value != null -> bundle.putString(name, value)
                argument.isDefaultValuePresent && type != null -> type.put(bundle, name, argument.defaultValue)
            }
        }
        for ((name, value) in raw) if (!arguments.containsKey(name)) bundle.putString(name, value)
        return bundle
    }
}

/** NavGraph: destinations under one route, starting at [startDestinationRoute]. */
open class NavGraph(navigatorName: String = "navigation") : NavDestination(navigatorName) {
    val nodes = ArrayList<NavDestination>()
    var startDestinationRoute: String? = null

    /** Every destination of this graph and its nested graphs. */
    fun allDestinations(): List<NavDestination> =
        nodes.flatMap { if (it is NavGraph) listOf(it) + it.allDestinations() else listOf(it) }

    fun findStartDestination(): NavDestination {
        var d: NavDestination = this
        while (d is NavGraph) {
            val start = d.startDestinationRoute
            d = d.nodes.firstOrNull { it.route == start } ?: d.allDestinations().first { it !is NavGraph && it.matchRoute(start ?: "") != null }
        }
        return d
    }
}

/** NavBackStackEntry: one destination on the back stack with its arguments. */
class NavBackStackEntry(
    @JvmField val destination: NavDestination,
    val arguments: Bundle?,
    @JvmField val id: String = UUID.randomUUID().toString()
) {
    val savedStateHandle: SavedStateHandle by lazy { SavedStateHandle.fromBundle(arguments) }
    val viewModels = HashMap<String, Any>()

    override fun toString(): String = "NavBackStackEntry(${destination.route}, $id)"
}

/** NavBackStackEntryState: the parcelable form of an entry, for saving the back stack. */
class NavBackStackEntryState(val id: String, val route: String?, val args: Bundle?) : Parcelable {
    constructor(entry: NavBackStackEntry) : this(entry.id, entry.destination.route, entry.arguments)

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(route)
        dest.writeBundle(args)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NavBackStackEntryState> {
            override fun createFromParcel(source: Parcel) =
                NavBackStackEntryState(source.readString()!!, source.readString(), source.readBundle(NavBackStackEntryState::class.java.classLoader))
            override fun newArray(size: Int) = arrayOfNulls<NavBackStackEntryState>(size)
        }
    }
}

class PopUpToBuilder {
    var saveState = false
    var inclusive = false
}

class NavOptionsBuilder {
    var launchSingleTop = false
    var restoreState = false
    var popUpToRoute: String? = null
    var popUpToId: Int? = null
    val popUpTo = PopUpToBuilder()

    fun popUpTo(route: String, block: PopUpToBuilder.() -> Unit = {}) { popUpToRoute = route; popUpTo.block() }
    fun popUpTo(id: Int, block: PopUpToBuilder.() -> Unit = {}) { popUpToId = id; popUpTo.block() }
}

/** The navigation options of a bar item: back to the start destination (saving its state), one copy on top, restored. */
class BarItemNavOptions(private val navController: NavController, private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        navController.graph?.findStartDestination()?.let { builder.popUpTo(it.id) { saveState = true } }
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}

/** NavController. [backQueue] is the back queue, [backStackMap] and [backStackStates] the saved back stacks, [deepLinkHandled] the deep-link flag, [lifecycleOwner] and [lifecycleObserver] its lifecycle owner and observer. */
open class NavController(@JvmField val context: Context) {
    @JvmField val navigatorProvider = NavigatorProvider()
    @JvmField val backQueue = ArrayDeque<NavBackStackEntry>()
    @JvmField val backStackMap = LinkedHashMap<Int, String?>()
    @JvmField val backStackStates = LinkedHashMap<String, ArrayDeque<NavBackStackEntryState>>()
    @JvmField var deepLinkHandled = false
    /** The lifecycle owner the controller follows, and its observer of that owner (the stand-in's entries have no lifecycle). */
    @JvmField var lifecycleOwner: androidx.lifecycle.LifecycleOwner? = null
    @JvmField val lifecycleObserver: androidx.lifecycle.LifecycleObserver = androidx.lifecycle.LifecycleEventObserver { _, _ -> }
    private val backStack = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
    private var pendingState: Bundle? = null

    val currentBackStack: StateFlow<List<NavBackStackEntry>> get() = backStack
    val currentBackStackEntry: NavBackStackEntry? get() = backQueue.lastOrNull()
    val previousBackStackEntry: NavBackStackEntry? get() = if (backQueue.size > 1) backQueue[backQueue.size - 2] else null

    var graph: NavGraph? = null
        set(value) {
            field = value
            if (value != null && backQueue.isEmpty()) {
                val saved = pendingState
                pendingState = null
                if (saved == null || !restoreBackStack(saved)) {
                    val start = value.findStartDestination()
                    push(NavBackStackEntry(start, start.matchRoute(start.route ?: "") ?: Bundle()))
                }
            }
        }

    private fun push(entry: NavBackStackEntry) {
        backQueue.addLast(entry)
        backStack.value = backQueue.toList()
    }

    private fun publish() {
        backStack.value = backQueue.toList()
    }

    private fun find(route: String): Pair<NavDestination, Bundle>? {
        val all = graph?.allDestinations() ?: return null
        for (d in all) {
            if (d is NavGraph) continue
            d.matchRoute(route)?.let { return d to it }
        }
        for (d in all) if (d is NavGraph && d.route == route) return d.findStartDestination().let { it to (it.matchRoute(it.route ?: "") ?: Bundle()) }
        return null
    }

    fun navigate(route: String, builder: (NavOptionsBuilder.() -> Unit)? = null) {
        val (destination, args) = find(route) ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph $graph")
        val options = NavOptionsBuilder().also { if (builder != null) it.builder() }
        val target = options.popUpToRoute?.let { r -> backQueue.lastOrNull { it.destination.route == r } }
            ?: options.popUpToId?.let { id -> backQueue.lastOrNull { it.destination.id == id } }
        if (target != null) {
            val saved = ArrayDeque<NavBackStackEntryState>()
            while (backQueue.isNotEmpty() && backQueue.last() !== target) saved.addFirst(NavBackStackEntryState(backQueue.removeLast()))
            if (options.popUpTo.inclusive && backQueue.isNotEmpty()) backQueue.removeLast()
            if (options.popUpTo.saveState && saved.isNotEmpty()) {
                val key = saved.first().route ?: ""
                backStackStates[key] = saved
                backStackMap[saved.first().route.hashCode()] = key
            }
        }
        // When the top entry already shows this destination, it is kept with its old arguments and
        // the new args are dropped. androidx.navigation's single-top launch instead gives the top
        // destination the new arguments.
        if (options.launchSingleTop && backQueue.lastOrNull()?.destination === destination) {
            publish()
            return
        }
        val restored = if (options.restoreState) backStackStates.remove(destination.route ?: "") else null
        if (restored != null) {
            backStackMap.remove(destination.route.hashCode())
            for (state in restored) {
                val d = graph?.allDestinations()?.firstOrNull { it.route == state.route } ?: continue
                backQueue.addLast(NavBackStackEntry(d, state.args, state.id))
            }
            publish()
        } else {
            push(NavBackStackEntry(destination, args))
        }
    }

    fun popBackStack(): Boolean {
        // Refuses to pop when only one entry is left, returning false. androidx.navigation's
        // popBackStack() also pops that last entry and leaves the back stack empty.
        if (backQueue.size <= 1) return false
        backQueue.removeLast()
        publish()
        return true
    }

    fun popBackStack(route: String, inclusive: Boolean): Boolean {
        val target = backQueue.lastOrNull { it.destination.route == route } ?: return false
        while (backQueue.last() !== target) backQueue.removeLast()
        // With inclusive, the target is kept when it is the only entry left. androidx.navigation
        // pops it as well, so popping inclusively up to the first entry empties the stack there.
        if (inclusive && backQueue.size > 1) backQueue.removeLast()
        publish()
        return true
    }

    fun navigateUp(): Boolean = popBackStack()

    /** The controller's state as a Bundle (NavControllerSaver's save), null when there is nothing to save. */
    fun saveState(): Bundle? = androidx.navigation.compose.o_2.a.invoke(w0.SaverScopeInstance, this as NavHostController)

    /** Restores a back stack saved by saveState once the graph is set. */
    fun restoreState(state: Bundle?) {
        if (state == null) return
        if (graph == null) pendingState = state else { backQueue.clear(); restoreBackStack(state) }
    }

    @Suppress("DEPRECATION")
    private fun restoreBackStack(state: Bundle): Boolean {
        state.classLoader = NavBackStackEntryState::class.java.classLoader
        deepLinkHandled = state.getBoolean("android-support-nav:controller:deepLinkHandled")
        val ids = state.getIntArray("android-support-nav:controller:backStackDestIds")
        val keys = state.getStringArrayList("android-support-nav:controller:backStackIds")
        if (ids != null && keys != null) ids.forEachIndexed { i, id -> backStackMap[id] = keys[i] }
        state.getStringArrayList("android-support-nav:controller:backStackStates")?.forEach { owner ->
            val states = state.getParcelableArray("android-support-nav:controller:backStackStates:$owner") ?: return@forEach
            backStackStates[owner ?: "null"] = ArrayDeque(states.map { it as NavBackStackEntryState })
        }
        val saved = state.getParcelableArray("android-support-nav:controller:backStack") ?: return false
        val all = graph?.allDestinations() ?: return false
        for (p in saved) {
            val s = p as NavBackStackEntryState
            // A saved entry whose route matches no destination of the graph is silently skipped.
            // androidx.navigation throws IllegalStateException when a restored back stack
            // destination cannot be found.
            val d = all.firstOrNull { it.route == s.route } ?: continue
            backQueue.addLast(NavBackStackEntry(d, s.args, s.id))
        }
        publish()
        return backQueue.isNotEmpty()
    }
}

/** NavHostController. */
open class NavHostController(context: Context) : NavController(context)
