// Stand-in for emoji2's flatbuffers Table and MetadataList (minified package fonttables): reads fields of a little-endian flatbuffer.
package fonttables

import java.nio.ByteBuffer
import java.nio.ByteOrder

open class TableBase(
    @JvmField var buffer: ByteBuffer = ByteBuffer.allocate(0).order(ByteOrder.LITTLE_ENDIAN),
    @JvmField var bufferPosition: Int = 0,
) {
    /** The field's offset from the table start, or 0 when the vtable leaves the field out. */
    fun fieldOffset(vtableOffset: Int): Int {
        val vtable = bufferPosition - buffer.getInt(bufferPosition)
        return if (vtableOffset < buffer.getShort(vtable)) buffer.getShort(vtable + vtableOffset).toInt() else 0
    }

    /** The position of the first element of the vector field, whose length is the int just before it. */
    fun vectorStart(vtableOffset: Int): Int {
        val position = fieldOffset(vtableOffset) + bufferPosition
        return position + buffer.getInt(position) + 4
    }
}

/** The list of emoji metadata items, the vector of tables in field 6. */
class EmojiMetadataTable(buffer: ByteBuffer, position: Int) : TableBase(buffer, position) {
    fun item(index: Int): TableBase {
        val element = vectorStart(6) + index * 4
        return TableBase(buffer, element + buffer.getInt(element))
    }
}
