/*
 * Marshals protobuf messages of one type for gRPC. stream wraps a message in a ProtoInputStream
 * that shares this binding's parser, and parse turns a stream back into a message. Parsing returns
 * the held message when given an unread stream from the same parser. Otherwise it reads a
 * known-length stream fully into a reusable per-thread buffer, or passes any other stream straight
 * to the parser with the shared registry.
 */
package app.proto;

import com.google.protobuf.c0_2;
import com.google.protobuf.e2_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.r0_2;

import io.grpc.KnownLength;
import io.grpc.Status;

import java.io.IOException;
import java.io.InputStream;

import io.grpc.MethodDescriptor;

public final class ParserBinding implements MethodDescriptor.PrototypeMarshaller
{
	/**
	 * Per-thread byte array that grows to the largest size seen on that thread and is reused after
	 * that.
	 */
	public static final ThreadLocal cache = new ThreadLocal();

	public final e2_2 message;
	public final o2_2 parser;

	public ParserBinding(r0_2 message) {
		this.message = message;
		parser = message.getParserForType();
	}

	@Override
	public Class getMessageClass() {
		return message.getClass();
	}

	@Override
	public Object getMessagePrototype() {
		return message;
	}

	@Override
	public InputStream stream(Object value) {
		return new ProtoInputStream((e2_2) value, parser);
	}

	@Override
	public Object parse(InputStream stream) {
		// A stream of this binding not yet read still holds its message.
		if (stream instanceof ProtoInputStream) {
			ProtoInputStream protoStream = (ProtoInputStream) stream;
			if (protoStream.parser == parser && protoStream.message != null) return protoStream.message;
		}
		try {
			c0_2 registry = ProtoRegistry.registry;
			if (!(stream instanceof KnownLength)) return parser.parseFrom(stream, registry);
			int size = stream.available();
			byte[] buffer = (byte[]) cache.get();
			if (buffer == null || buffer.length < size) {
				buffer = new byte[size];
				cache.set(buffer);
			}
			int read = 0;
			for (int count; read < size && (count = stream.read(buffer, read, size - read)) != -1; ) read += count;
			// A stream that ends early is turned into an INTERNAL status by the catch below.
			if (read != size) throw new IOException("Wrong size: " + size + " != " + read);
			return parser.parseFrom(buffer, 0, size, registry);
		} catch (IOException e) {
			throw Status.INTERNAL.withDescription("Invalid protobuf byte sequence").withCause(e).asRuntimeException();
		}
	}
}
