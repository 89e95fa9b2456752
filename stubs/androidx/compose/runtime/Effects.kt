// Stand-in for Compose runtime's remember, effects, composition locals and flow collection, run as plain functions
// against the current composer. Effects start once the render is done; they end when their keys change or they leave.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * remember fills the composer's next slot when it is empty; unlike Compose, effects launch on
 * Dispatchers.Main under their own SupervisorJob, not the composition's coroutine context.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> remember(calculation: () -> T): T {
    val composer = currentComposer
    val v = composer.rememberedValue()
    return if (v === Composer.Empty) calculation().also { composer.updateRememberedValue(it) } else v as T
}

@Suppress("UNCHECKED_CAST")
inline fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val composer = currentComposer
    var invalid = false
    for (k in keys) invalid = composer.changed(k) or invalid
    val v = composer.rememberedValue()
    return if (invalid || v === Composer.Empty) calculation().also { composer.updateRememberedValue(it) } else v as T
}

inline fun <T> key(vararg keys: Any?, block: () -> T): T {
    val composer = currentComposer
    composer.startGroup(keys.toList())
    try {
        return block()
    } finally {
        composer.endGroup(false)
    }
}

fun <T> rememberUpdatedState(newValue: T): State<T> = remember { mutableStateOf(newValue) }.apply { value = newValue }

/** Where effects run: the main thread, cancelled when the effect leaves. */
internal fun effectScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

internal class LaunchedEffectImpl(private val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var scope: CoroutineScope? = null
    override fun onRemembered() {
        scope = effectScope().also { it.launch(block = block) }
    }
    override fun onForgotten() {
        scope?.cancel()
        scope = null
    }
}

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    remember(*keys) { LaunchedEffectImpl(block) }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = LaunchedEffect(*arrayOf(key1), block = block)

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        DisposableEffectResult { onDisposeEffect() }
}

fun interface DisposableEffectResult {
    fun dispose()
}

internal class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() {
        result = DisposableEffectScope().effect()
    }
    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    remember(*keys) { DisposableEffectImpl(effect) }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    DisposableEffect(*arrayOf(key1), effect = effect)

fun SideEffect(effect: () -> Unit) {
    currentComposer.afterRender(effect)
}

internal class ScopeHolder : RememberObserver {
    val scope = effectScope()
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
}

fun rememberCoroutineScope(): CoroutineScope = remember { ScopeHolder() }.scope

@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.collectAsState(initial: T, context: CoroutineContext = EmptyCoroutineContext): State<T> {
    // Keyed on the flow, so a new flow starts again from initial; Compose's collectAsState,
    // through produceState, keeps the last value until the new flow emits.
    val state = remember(this) { mutableStateOf(initial) }
    LaunchedEffect(this, context) {
        launch(context) { collect { state.value = it } }
    }
    return state
}

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

fun <T> produceState(initialValue: T, vararg keys: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> {
    val state = remember { mutableStateOf(initialValue) }
    LaunchedEffect(*keys) {
        ProduceStateScope(state, this).producer()
    }
    return state
}

class ProduceStateScope<T>(private val state: MutableState<T>, scope: CoroutineScope) : MutableState<T> by state,
    CoroutineScope by scope

// region composition locals
abstract class CompositionLocal<T>(private val defaultFactory: () -> T) {
    /**
     * The factory runs again on every read with no provided value, whereas Compose computes the
     * default once and keeps it.
     */
    fun defaultValue(): T = defaultFactory()
    val current: T get() = currentComposer.consume(this)
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
    /**
     * Replaces any value provided further out, whereas Compose's providesDefault applies only when
     * no value is already provided.
     */
    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class ProvidedValue<T>(val local: CompositionLocal<T>, val value: T)

/**
 * The policy is ignored, and this and staticCompositionLocalOf build the same kind of local.
 */
fun <T> compositionLocalOf(policy: SnapshotMutationPolicy<T>? = null, defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    currentComposer.provide(values, content)
}
// endregion

/** Runs [content] of a composable lambda built by the minified code or by hand, with the current composer. */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(content: Any?, vararg args: Any?) {
    val composer = currentComposer
    when (args.size) {
        0 -> when (content) {
            is Function2<*, *, *> -> (content as (Composer, Int) -> Any?)(composer, 0)
            is Function0<*> -> (content as () -> Any?)()
        }
        1 -> when (content) {
            is Function3<*, *, *, *> -> (content as (Any?, Composer, Int) -> Any?)(args[0], composer, 0)
            is Function1<*, *> -> (content as (Any?) -> Any?)(args[0])
        }
        2 -> when (content) {
            is Function4<*, *, *, *, *> -> (content as (Any?, Any?, Composer, Int) -> Any?)(args[0], args[1], composer, 0)
            is Function2<*, *, *> -> (content as (Any?, Any?) -> Any?)(args[0], args[1])
        }
    }
}

internal val unusedJob: Job? = null
