// Stand-in for Compose UI's semantics: property keys, the configuration a semantics block fills, the semantics
// modifier, whose configuration is read from the node's modifier data, and its contentDescription property.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

class SemanticsPropertyKey<T>(val name: String) {
    /** The delegate setter: receiver[this] = value. */
    fun a(receiver: Any?, property: Any?, value: T) = (receiver as SemanticsConfiguration).set(this, value)
    override fun toString(): String = name
}

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

class SemanticsConfiguration : SemanticsPropertyReceiver {
    val props = LinkedHashMap<SemanticsPropertyKey<*>, Any?>()
    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        props[key] = value
    }
    fun g(key: SemanticsPropertyKey<Any?>, value: Any?) = set(key, value)
    operator fun <T> get(key: SemanticsPropertyKey<T>): T? = props[key] as T?
    override fun toString(): String = props.entries.joinToString(", ") { "${it.key}=${it.value}" }
}

enum class Role { Button, Checkbox, Switch, RadioButton, Tab, Image, DropdownList }

object SemanticsProperties {
    val ContentDescription = SemanticsPropertyKey<String>("ContentDescription")
    val StateDescription = SemanticsPropertyKey<String>("StateDescription")
    val Role = SemanticsPropertyKey<androidx.compose.ui.semantics.Role>("Role")
    val Focused = SemanticsPropertyKey<Boolean>("Focused")
}

/** The semantics block of a modifier; its configuration is what the block sets. */
class SemanticsElement(val mergeDescendants: Boolean, private val properties: Function1<Any?, Any?>) : Modifier.Element {
    val configuration: SemanticsConfiguration get() = SemanticsConfiguration().also { properties(it) }
    override fun toString(): String = "semantics($configuration)"
}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(SemanticsElement(mergeDescendants) { (it as SemanticsPropertyReceiver).properties() })

var SemanticsPropertyReceiver.contentDescription: String
    get() = throw UnsupportedOperationException("Semantics properties are only set")
    set(value) = set(SemanticsProperties.ContentDescription, value)

/** The content description that a modifier chain's semantics blocks set, if any. */
fun contentDescriptionOf(modifier: Any?): String? = (modifier as? Modifier)?.foldIn<String?>(null) { acc, e ->
    acc ?: (e as? SemanticsElement)?.configuration?.get(SemanticsProperties.ContentDescription)
}
