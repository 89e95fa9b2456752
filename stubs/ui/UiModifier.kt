// Stand-in name (ui.UiModifier) for Compose UI's Modifier.
package ui

typealias UiModifier = androidx.compose.ui.Modifier
