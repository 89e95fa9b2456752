// Stand-in for compose-destinations' DependenciesContainerBuilder (minified name dg.a): the destination scope (a, whose
// b() is the nav controller) and the dependencies registered by class (d).
package dg

import kotlin.reflect.KClass

class a(@JvmField val a: Scope) {
    class Scope(private val navController: Any?) {
        fun b(): Any? = navController
    }

    val dependencies = LinkedHashMap<KClass<*>, Any?>()

    fun d(dependency: Any?, asType: KClass<*>) {
        dependencies[asType] = dependency
    }
}
