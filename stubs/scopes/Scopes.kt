// Stand-in names for Compose foundation-layout's Box and Row scopes and the Box measure policy (package scopes).
package scopes

typealias BoxContentScope = androidx.compose.foundation.layout.BoxScope
typealias RowContentScope = androidx.compose.foundation.layout.RowScope

object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean, composer: androidx.compose.runtime.Composer) =
        layouts.BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints, composer)
}
