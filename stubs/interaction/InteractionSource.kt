// Stand-in names for Compose foundation's MutableInteractionSource (interaction.InteractionSource, v.m_2).
package interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
