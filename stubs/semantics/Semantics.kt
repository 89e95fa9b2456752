// Stand-in names for Compose UI's SemanticsPropertyReceiver and SemanticsConfiguration (package semantics).
package semantics

typealias SemanticsScope = androidx.compose.ui.semantics.SemanticsPropertyReceiver
typealias SemanticsConfigurator = androidx.compose.ui.semantics.SemanticsConfiguration
