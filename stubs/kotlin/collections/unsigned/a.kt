// Stand-in for Compose UI's MeasureScope.layout(width, height, placementBlock) in the form whose block takes the
// placement scope (minified name kotlin.collections.unsigned.a). Its package is loaded outside Robolectric's sandbox,
// so it names no class of the project: the result is made by layout.MeasureResults through the thread's class loader.
package kotlin.collections.unsigned

object a {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> t(scope: Any?, width: Int, height: Int, placement: Any): T =
        Class.forName("layout.MeasureResults", true, Thread.currentThread().contextClassLoader)
            .getMethod("of", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
            .invoke(null, width, height, placement) as T
}
