// Stand-in name for Compose UI's ComposeUiNode.Companion (see t1.m_2).
package nodes

typealias NodeOps = t1.m_2
