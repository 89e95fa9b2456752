package app.proto;

import com.google.protobuf.e2_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.r0_2;

import transport.ParserType;

public final class ParserBinding implements ParserType
{
	public static final ThreadLocal cache = new ThreadLocal();

	public final e2_2 message;
	public final o2_2 parser;

	public ParserBinding(r0_2 message) {
		this.message = message;
		// The parser comes from the message's own type, so the two always match.
		parser = message.getParserForType();
	}
}
