// Stand-in for androidx.sqlite's SupportSQLiteQuery (minified name u4.a): a query's SQL and its arguments.
package u4

interface a {
    val sql: String
    val args: Array<String?>
}
