// Stand-in name for Compose foundation's MutableInteractionSource (minified name v.m_2).
package v

typealias m_2 = androidx.compose.foundation.interaction.MutableInteractionSource
