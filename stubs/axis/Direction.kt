// Stand-in for Compose UI's semantics CollectionInfo (package axis): the row and column counts, -1 when unknown.
package axis

data class Direction(val rowCount: Int, val columnCount: Int)
