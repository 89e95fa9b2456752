/*
 * Plain JUnit tests of protobuf-lite messages and their builders. Each message is serialized,
 * parsed back with its own parser and compared. The tests also check the value case of a oneof,
 * the exact bytes of filled-in records, and how a repeated field grows. A builder that sets one
 * oneof member clears the others, so the last setter decides the case. The last test checks that
 * both switch maps number the seven listed operations from 1 in the same order.
 */
package app.messages

import app.meta.Meta
import com.google.protobuf.ByteString
import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke
import com.google.protobuf.Timestamp
import com.google.protobuf.e3_2
import com.google.protobuf.n2_2
import com.google.protobuf.p_2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class MessagesTest {
    /**
     * Serializes the message, parses the bytes with the message's own parser, asserts that the
     * copy equals the original, and returns the copy.
     */
    private fun <T : GeneratedMessageLite<*, *>> roundTrip(message: T): T {
        @Suppress("UNCHECKED_CAST")
        val copy = message.parserForType.parseFrom(message.toByteArray()) as T
        assertEquals(message, copy)
        return copy
    }

    /**
     * Builds a Holder from a builder configured by the block.
     */
    private fun holder(set: HolderBuilder.() -> Unit) = (Holder.newBuilder().apply(set).build() as Holder)

    @Test
    fun holderBuilderSetsEachOfItsElevenValues() {
        val nested = Nested.newBuilder().apply { addValues(holder { setText("a") }) }
        val payload = Payload.newBuilder().apply { putFields("k", holder { setFlag(true) }) }
        // Each setter sets one member of the oneof, paired with the value case number it should
        // produce, from 1 to 11.
        val setters: List<Pair<Int, HolderBuilder.() -> Unit>> = listOf(
            1 to { setFlag(true) },
            2 to { setLongValue(42L) },
            3 to { setDoubleValue(2.5) },
            4 to { setProtoValue(e3_2(Timestamp.newBuilder().setSeconds(7))) },
            5 to { setText("text") },
            6 to { setData(p_2(ByteString.copyFromUtf8("data"))) },
            7 to { setLabel("label") },
            8 to { setMeta(Meta.newBuilder()) },
            9 to { setNestedBuilder(nested) },
            10 to { setPayloadBuilder(payload) },
            11 to { setProtoMessage(n2_2.NULL_VALUE) },
        )
        for ((case, set) in setters) {
            // Text is set first and then overwritten by the setter under test, so the
            // round-tripped case must be the setter's case and not 5.
            val copy = roundTrip(holder { setText("replaced"); set() })
            assertEquals(case, copy.valueCase)
        }
        val builder = Holder.newBuilder() as HolderBuilder
        builder.setNested(nested.build() as Nested)
        // The builder exposes the nested value that was just set, with its single entry.
        assertEquals(1, builder.nested.valuesList.size)
        builder.setPayload(payload.build() as Payload)
        // Setting the payload replaces nested in the oneof, so reading nested now gives the
        // default instance.
        assertEquals(Nested.getDefaultInstance(), builder.nested)
        // After that replacement, the built message reports case 10.
        assertEquals(10, roundTrip(builder.build() as Holder).valueCase)
    }

    /**
     * Turns ints into bytes by truncation, so the expected arrays can be written as small ints and
     * chars.
     */
    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    @Test
    fun recordBuildersSetTheirFields() {
        val item = (ItemValue.newBuilder() as ItemValueBuilder).apply {
            setTitle("t")
            setKind(Kind.SET)
            setPayload(Payload.getDefaultInstance())
            setName("n")
            setDetails(Details.getDefaultInstance())
            setTransitionExit(TransitionExit.getDefaultInstance())
        }.build() as ItemValue
        val itemBytes = bytes(0x0a, 1, 't'.code, 0x12, 1, 'n'.code, 0x18, 1, 0x22, 0, 0x2a, 0, 0x32, 0)
        // The item's bytes are compared exactly, after a round trip.
        assertArrayEquals(itemBytes, roundTrip(item).toByteArray())
        val record = (Record.newBuilder() as RecordBuilder).apply {
            setDetail(item)
            setTitle("r")
        }.build() as Record
        // The record's expected bytes embed the item's whole encoding, prefixed by its length,
        // itemBytes.size.
        assertArrayEquals(bytes(0x0a, 1, 'r'.code, 0x12, itemBytes.size) + itemBytes, roundTrip(record).toByteArray())
    }

    @Test
    fun envelopeConfigAndFieldBuildersSetTheirFields() {
        val field = FieldMessage.newBuilder().apply { setField(FieldValue.getDefaultInstance()) }.build() as FieldMessage
        val envelope = (Envelope.newBuilder() as EnvelopeBuilder).apply {
            setSettings(SingleFieldMessage.getDefaultInstance())
            setOptions(Options.getDefaultInstance())
            setValue(field)
            setKey("k")
        }.build() as Envelope
        assertArrayEquals(bytes(0x0a, 0, 0x12, 0, 0x1a, 2, 0x0a, 0, 0x22, 1, 'k'.code), roundTrip(envelope).toByteArray())
        val config = (ConfigHolder.newBuilder() as ConfigHolderBuilder).apply {
            setConfig(Config.DESCENDING)
            setField(FieldValue.getDefaultInstance())
        }.build() as ConfigHolder
        // The whole config message encodes to these four bytes.
        assertArrayEquals(bytes(0x0a, 0, 0x10, 2), roundTrip(config).toByteArray())
    }

    @Test
    fun fieldListBuilderKeepsEveryAddedField() {
        val builder = FieldList.getDefaultInstance().newBuilderForType() as FieldListBuilder
        repeat(3) { builder.addFields(FieldValue.getDefaultInstance()) }
        // build takes a snapshot; the field added after it does not appear in the first list.
        val first = builder.build() as FieldList
        builder.addFields(FieldValue.getDefaultInstance())
        // Field 2, length 0, once per added field; the list built first keeps its three.
        assertArrayEquals(byteArrayOf(0x12, 0, 0x12, 0, 0x12, 0), roundTrip(first).toByteArray())
        // Four empty fields at 2 bytes each give a serialized size of 8.
        assertEquals(8, (builder.build() as FieldList).serializedSize)
    }

    @Test
    fun switchMapsGiveEachOperationItsCase() {
        val operations = listOf(
            MethodToInvoke.NEW_MUTABLE_INSTANCE, MethodToInvoke.NEW_BUILDER, MethodToInvoke.BUILD_MESSAGE_INFO,
            MethodToInvoke.GET_DEFAULT_INSTANCE, MethodToInvoke.GET_PARSER, MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED,
            MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED,
        )
        for (map in listOf(
            MutableMessageSwitchMap.`$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke`,
            ProtoOperationSwitchMap.`$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke`,
        )) {
            // In both maps, each operation's ordinal maps to its position in the list plus one, so
            // the maps agree case by case from 1 to 7.
            assertEquals(operations.indices.map { it + 1 }, operations.map { map[it.ordinal] })
        }
    }
}
