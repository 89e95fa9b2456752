// Stand-in for an R8 static helper (app.checks.TypeChecks) that reads a value and discards it.
package app.checks

object TypeChecks {
    @JvmStatic
    fun ensureNull(value: Any?) = text.RequestInspector.inspect(value)
}
