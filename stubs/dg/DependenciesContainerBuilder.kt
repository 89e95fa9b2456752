// Stand-in for compose-destinations' DependenciesContainerBuilder (dg.DependenciesContainerBuilder): the destination scope (a, whose
// b() is the nav controller) and the dependencies registered by class (d).
package dg

import kotlin.reflect.KClass

class DependenciesContainerBuilder(@JvmField val a: Scope) {
    class Scope(private val navController: Any?) {
        fun b(): Any? = navController
    }

    val dependencies = LinkedHashMap<KClass<*>, Any?>()

    fun d(dependency: Any?, asType: KClass<*>) {
        dependencies[asType] = dependency
    }
}
