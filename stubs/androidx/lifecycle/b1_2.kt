// Stand-in for an R8 grab-bag (androidx.lifecycle.b1_2) whose h(Class) gives the Kotlin class of a Java class.
package androidx.lifecycle

object b1_2 {
    @JvmStatic
    fun <T : Any> h(type: Class<T>): kotlin.reflect.KClass<T> = type.kotlin
}
