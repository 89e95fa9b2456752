// Stand-in name for the R8 static helper text.RequestInspector (util.RequestInspector).
package util

typealias RequestInspector = text.RequestInspector
