// Stand-in name for the R8 static helper text.RequestInspector (inspection.RequestInspector).
package inspection

typealias RequestInspector = text.RequestInspector
