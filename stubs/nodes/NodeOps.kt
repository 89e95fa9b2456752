// Stand-in name for Compose UI's ComposeUiNode.Companion (see t1.ComposeUiNode).
package nodes

typealias NodeOps = t1.ComposeUiNode
