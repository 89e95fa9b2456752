// Stand-in for the parameter type of an always-throwing R8 null guard (app.support.NodeHandle).
package app.support

open class NodeHandle
