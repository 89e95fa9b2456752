package app.proto

import app.messages.Holder
import app.messages.HolderBuilder
import com.google.protobuf.r0_2
import io.grpc.Status
import io.grpc.StatusRuntimeException
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class MarshallerTest {
    private val binding = ParserBinding(r0_2(Holder.getDefaultInstance()))
    private val message = r0_2((Holder.newBuilder() as HolderBuilder).apply { setText("a message of some length") }.build())
    private val bytes = message.toByteArray()

    @Test
    fun messageStreamsOutAndParsesBack() {
        val out = ByteArrayOutputStream()
        val stream = binding.stream(message) as ProtoInputStream
        assertEquals(bytes.size, stream.available())
        assertEquals(bytes.size, stream.drainTo(out))
        assertArrayEquals(bytes, out.toByteArray())
        assertEquals(-1, stream.read())
        assertEquals(message.message, (binding.parse(ByteArrayInputStream(out.toByteArray())) as r0_2).message)
        // A stream still holding its message hands it back without encoding it.
        assertSame(message, binding.parse(binding.stream(message)))
    }

    @Test
    fun readingInPartsGivesTheSameBytes() {
        // Parts of three: too little room, so the message is buffered once and served from there.
        val stream = binding.stream(message)
        val out = ByteArrayOutputStream()
        val part = ByteArray(5)
        while (true) {
            val count = stream.read(part, 1, 3)
            if (count == -1) break
            out.write(part, 1, count)
        }
        assertArrayEquals(bytes, out.toByteArray())
        // A read with room for the whole message writes it straight into the array, at the offset.
        val buffer = ByteArray(bytes.size + 1)
        assertEquals(bytes.size, binding.stream(message).read(buffer, 1, bytes.size))
        assertArrayEquals(bytes, buffer.copyOfRange(1, buffer.size))
    }

    @Test
    fun knownLengthStreamIsParsedThroughTheBuffer() {
        // A stream of another binding is read by its known length.
        val other = ParserBinding(r0_2(Holder.getDefaultInstance()))
        val small = r0_2(Holder.newBuilder().build())
        assertEquals(message.message, (binding.parse(other.stream(message)) as r0_2).message)
        assertEquals(small.message, (binding.parse(other.stream(small)) as r0_2).message)
        val error = assertThrows(StatusRuntimeException::class.java) {
            binding.parse(ByteArrayInputStream(byteArrayOf(0x2a, 5, 1)))
        }
        assertEquals(Status.Code.INTERNAL, error.status.code)
    }
}
