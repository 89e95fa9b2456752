// Stand-in for kotlinx.serialization's serializer caches (gh.SerializersCacheKt): look-ups by class,
// plain and nullable, and by class with type arguments, each computed once by the real kotlinx.
package gh

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

object SerializersCacheKt {
    @JvmField
    val a = Cache { it.serializerOrNull() }

    @JvmField
    val b = Cache { it.serializerOrNull()?.nullable }

    @JvmField
    val c = ParametrizedCache(false)

    @JvmField
    val d = ParametrizedCache(true)

    class Cache(private val compute: (KClass<Any>) -> KSerializer<*>?) {
        private val values = ConcurrentHashMap<KClass<*>, Result<KSerializer<*>?>>()

        fun a(kClass: KClass<Any>): KSerializer<*>? =
            values.getOrPut(kClass) { Result.success(compute(kClass)) }.getOrNull()
    }

    class ParametrizedCache(private val nullable: Boolean) {
        private val values = ConcurrentHashMap<Pair<KClass<*>, List<KType>>, Result<KSerializer<*>?>>()

        fun a(kClass: KClass<Any>, types: List<KType>): Result<KSerializer<*>?> =
            values.getOrPut(kClass to types) {
                runCatching {
                    val module = EmptySerializersModule()
                    module.serializer(kClass, types.map { module.serializer(it) }, nullable)
                }
            }
    }
}
