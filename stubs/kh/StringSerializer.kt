// Stand-in for kotlinx.serialization's StringSerializer, InlineClassDescriptor and type-to-class look-up
// (kh.StringSerializer, kh.InlineClassDescriptor, kh.InlinePrimitiveSerializer, kh.PlatformKt): the real string serializer, and the inline-class
// descriptor that kotlinx keeps internal.
package kh

import app.codec.DecoderAdapter
import app.codec.EncoderAdapter
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlin.reflect.KClass
import kotlin.reflect.KType

object StringSerializer {
    @JvmField
    val serializer: KSerializer<String> = String.serializer()
}

/** The descriptor of an inline class: one element, the value it wraps. */
class InlineClassDescriptor(name: String, generatedSerializer: GeneratedSerializer<*>) : PluginGeneratedSerialDescriptor(name, generatedSerializer, 1) {
    override val isInline: Boolean get() = true
}

/** The generated serializer of an inline class around one primitive: only its child is read. */
class InlinePrimitiveSerializer<T>(private val primitive: KSerializer<T>) : GeneratedSerializer<T> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(primitive)

    override fun deserialize(decoder: DecoderAdapter): T = throw IllegalStateException("unsupported")

    override fun serialize(encoder: EncoderAdapter, value: T) = throw IllegalStateException("unsupported")

    override fun descriptor(): SerialDescriptor = throw IllegalStateException("unsupported")
}

object PlatformKt {
    /** The class of [type]; a type parameter has none. */
    @Suppress("UNCHECKED_CAST")
    fun kclass(type: KType): KClass<Any> = when (val classifier = type.classifier) {
        is KClass<*> -> classifier as KClass<Any>
        else -> throw IllegalArgumentException("Only KClass supported as classifier, got $classifier")
    }
}
