// Stand-in for kotlinx.serialization's SerializersModule and its contextual look-up (nh.SerialModuleImpl and
// nh.SerializersModuleKt): the contextual serializers by class (a) over the real kotlinx module.
package nh

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlin.reflect.KClass

class SerialModuleImpl(@JvmField val a: Map<KClass<*>, KSerializer<*>> = emptyMap()) {
    @Suppress("UNCHECKED_CAST")
    val module: SerializersModule = SerializersModule {
        a.forEach { (kClass, serializer) -> contextual(kClass as KClass<Any>, serializer as KSerializer<Any>) }
    }
}

object SerializersModuleKt {
    /** getContextual */
    fun a(module: SerialModuleImpl, kClass: KClass<*>): KSerializer<*>? = module.module.getContextual(kClass)
}
