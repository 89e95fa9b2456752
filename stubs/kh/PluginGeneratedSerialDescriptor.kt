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
    @JvmField val name: String,
    private val generatedSerializer: GeneratedSerializer<*>?,
    final override val elementsCount: Int
) : SerialDescriptor {
    /** The element names, by index. */
    @JvmField
    val names: Array<String> = Array(elementsCount) { "[UNINITIALIZED]" }
    private val optional = BooleanArray(elementsCount)
    private var added = 0
    private val children by lazy { generatedSerializer?.childSerializers().orEmpty() }

    fun addElement(name: String, isOptional: Boolean) {
        optional[added] = isOptional
        names[added++] = name
    }

    override val serialName: String get() = name
    override val kind: SerialKind get() = StructureKind.CLASS
    override fun getElementName(index: Int): String = names[index]
    override fun getElementIndex(name: String): Int = names.indexOf(name).takeIf { it >= 0 } ?: CompositeDecoder.UNKNOWN_NAME
    /**
     * Always empty here, unlike kotlinx, which returns the annotations pushed for each element.
     */
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    override fun getElementDescriptor(index: Int): SerialDescriptor = children[index].descriptor
    override fun isElementOptional(index: Int): Boolean = optional[index]
    /**
     * Lists element names only, where kotlinx also gives each element's descriptor serial name.
     */
    override fun toString(): String = names.joinToString(", ", "$name(", ")")
}
