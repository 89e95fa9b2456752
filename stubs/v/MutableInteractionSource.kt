// Stand-in name for Compose foundation's MutableInteractionSource (v.MutableInteractionSource).
package v

typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
