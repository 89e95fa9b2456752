// Stand-in for Compose runtime's provided composition locals: ProvidedValue (the
// local, the value, whether it overrides a parent's) and a local that makes a provided value's state (Local).
package o0

/** A composition local: [provided] makes the state that holds a value provided for it. */
open class Local {
    fun provided(value: Any?, composer: Any?): Any? = androidx.compose.runtime.mutableStateOf(value)
}

class ProvidedValue(@JvmField val compositionLocal: Local, @JvmField val value: Any?, @JvmField val canOverride: Boolean)
