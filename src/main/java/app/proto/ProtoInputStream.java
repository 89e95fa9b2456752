/*
 * Exposes a protobuf message as an input stream that serializes only when needed. The message is
 * held until the first read or drain. After that it is null, and any remaining bytes live in a
 * ByteArrayInputStream, which is why parse can return the held message only for streams that have
 * not been read. available reports the serialized size before that point and the buffer's
 * remaining count after it.
 */
package app.proto;

import com.google.protobuf.e2_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.w_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.grpc.Drainable;
import io.grpc.KnownLength;

public final class ProtoInputStream extends InputStream implements Drainable, KnownLength
{
	public final o2_2 parser;
	public e2_2 message;
	public ByteArrayInputStream buffer;

	public ProtoInputStream(e2_2 message, o2_2 parser)
	{
		this.parser = parser;
		this.message = message;
	}

	@Override
	public int available()
	{
		e2_2 message = this.message;
		if(message != null) return message.getSerializedSize();
		ByteArrayInputStream inputStream = buffer;
		return(inputStream != null) ? inputStream.available() : 0;
	}

	@Override
	public int read()
	{
		if(message != null)
		{
			buffer = new ByteArrayInputStream(message.toByteArray());
			message = null;
		}
		ByteArrayInputStream inputStream = buffer;
		return(inputStream != null) ? inputStream.read() : -1;
	}

	@Override
	public int read(byte[] destination, int offset, int limit) throws IOException
	{
		e2_2 message = this.message;
		if(message != null)
		{
			int length  = message.getSerializedSize();

			// An empty message reports end of stream at once and never allocates a buffer.
			if(length == 0)
			{
				this.message = null;
				buffer = null;
				return -1;
			}

			// Enough room: serialize straight into the caller's array.
			if(limit >= length)
			{
				w_2 output = new w_2(destination, offset, length);
				message.writeTo(output);
				if(output.q0() != 0) throw new IllegalStateException("Did not write as much data as expected.");
				this.message = null;
				buffer = null;
				return length;
			}

			// Too little room: the message is serialized once into a buffer, which serves this
			// read and all later ones.
			buffer = new ByteArrayInputStream(message.toByteArray());
			this.message = null;
		}

		ByteArrayInputStream inputStream = buffer;
		return(inputStream != null) ? inputStream.read(destination, offset, limit) : -1;
	}

	@Override
	public int drainTo(OutputStream target) throws IOException
	{
		// The size is taken before draining because draining clears both fields.
		int written = available();
		if(message != null) target.write(message.toByteArray());
		else if(buffer != null) buffer.transferTo(target);
		message = null;
		buffer = null;
		return written;
	}
}
