// Stand-in for Compose foundation's LayoutWeightElement: the weight modifier of a Row or Column child, kept as data.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

data class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element
