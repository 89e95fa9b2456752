// Stand-in for Compose UI's ComposedModifier: a modifier element made by a composable factory.
package androidx.compose.ui

class ComposedModifier(val inspectorInfo: Any?, val factory: Any) : Modifier.Element
