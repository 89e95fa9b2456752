// Stand-in for Compose runtime's provided composition locals: ProvidedValue (a the
// local, b the value, c whether it overrides a parent's) and a local that makes a provided value's state (Local).
package o0

/** A composition local: [a] makes the state that holds a value provided for it. */
open class Local {
    fun a(value: Any?, composer: Any?): Any? = androidx.compose.runtime.mutableStateOf(value)
}

class ProvidedValue(@JvmField val a: Local, @JvmField val b: Any?, @JvmField val c: Boolean)
