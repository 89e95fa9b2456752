// Stand-in names for Compose UI's semantics (package y1, some under minified names): the SemanticsPropertyReceiver,
// the SemanticsConfiguration, the properties (s_2), the property references of the delegates (u_2), Role (f_2) and
// Modifier.semantics (SemanticsModifierKt).
package y1

import androidx.compose.ui.semantics.SemanticsElement
import androidx.compose.ui.semantics.SemanticsProperties

typealias SemanticsPropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
typealias SemanticsConfiguration = androidx.compose.ui.semantics.SemanticsConfiguration

object s_2 {
    @JvmField val StateDescription = SemanticsProperties.StateDescription as androidx.compose.ui.semantics.SemanticsPropertyKey<Any?>
    @JvmField val Role = SemanticsProperties.Role
}

object u_2 {
    @JvmField val delegatedProperties: Array<Any?> = arrayOf("contentDescription", "role")
}

object f_2 {
    @JvmField val Image = androidx.compose.ui.semantics.Role.Image
}

object SemanticsModifierKt {
    @JvmStatic
    fun semantics(modifier: Any?, mergeDescendants: Boolean, properties: Function1<*, *>): androidx.compose.ui.Modifier =
        ((modifier as? androidx.compose.ui.Modifier) ?: androidx.compose.ui.Modifier).then(
            @Suppress("UNCHECKED_CAST") SemanticsElement(mergeDescendants, properties as Function1<Any?, Any?>))
}
