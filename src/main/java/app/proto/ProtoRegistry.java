/*
 * Holds the volatile registry that ParserBinding passes to each parseFrom call.
 */
package app.proto;

import com.google.protobuf.c0_2;

public abstract class ProtoRegistry
{
	public static volatile c0_2 registry = c0_2.a();
}
