// Stand-in names for Compose UI's IntrinsicMeasureScope and ComposeUiNode.Companion (node package).
package node

typealias IntrinsicMeasureScope = app.layout.IntrinsicMeasureScope
typealias NodeCallbacks = t1.ComposeUiNode
typealias NodeOps = t1.ComposeUiNode
