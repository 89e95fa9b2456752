// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor (kh.PluginGeneratedSerialDescriptor), which kotlinx keeps
// internal: the descriptor of a class with a generated serializer, its elements added one by one.
package kh

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(SealedSerializationApi::class)
open class PluginGeneratedSerialDescriptor(
    @JvmField val a_2: String,
    private val generatedSerializer: GeneratedSerializer<*>?,
    final override val elementsCount: Int
) : SerialDescriptor {
    /** The element names, by index. */
    @JvmField
    val e: Array<String> = Array(elementsCount) { "[UNINITIALIZED]" }
    private val optional = BooleanArray(elementsCount)
    private var added = 0
    private val children by lazy { generatedSerializer?.d().orEmpty() }

    /** addElement */
    fun j(name: String, isOptional: Boolean) {
        optional[added] = isOptional
        e[added++] = name
    }

    override val serialName: String get() = a_2
    override val kind: SerialKind get() = StructureKind.CLASS
    override fun getElementName(index: Int): String = e[index]
    override fun getElementIndex(name: String): Int = e.indexOf(name).takeIf { it >= 0 } ?: CompositeDecoder.UNKNOWN_NAME
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    override fun getElementDescriptor(index: Int): SerialDescriptor = children[index].descriptor
    override fun isElementOptional(index: Int): Boolean = optional[index]
    override fun toString(): String = e.joinToString(", ", "$a_2(", ")")
}
