// Stand-in for Compose foundation-layout's Box measure policy (package scopes).
package scopes

object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean, composer: androidx.compose.runtime.Composer) =
        layouts.BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints, composer)
}
