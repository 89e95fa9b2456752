// Stand-in names for Compose UI's IntrinsicMeasureScope and ComposeUiNode.Companion (node package).
package node

typealias IntrinsicMeasureScope = app.layout.IntrinsicMeasureScope
typealias NodeCallbacks = t1.m_2
typealias NodeOps = t1.m_2
