// Stand-in for R8's check of a value it proved is never set (validation.ObjectChecks.inspect): fails when it is.
package validation

object ObjectChecks {
    @JvmStatic fun inspect(value: Any?) = a2.NullCastGuard.checkNullCast(value)
}
