// Stand-in for Material icons of the filled style.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.icon
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Category: ImageVector get() = icon("Filled.Category")
