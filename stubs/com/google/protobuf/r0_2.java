// Stand-in for protobuf-lite's generated message base (minified name r0_2): holds one protobuf-javalite message and hands its encoding on to it.
package com.google.protobuf;

import java.io.IOException;

public class r0_2 implements e2_2 {
    public final MessageLite message;

    public r0_2(MessageLite message) {
        this.message = message;
    }

    public o2_2 getParserForType() {
        return new o2_2(message.getParserForType());
    }

    @Override
    public int getSerializedSize() {
        return message.getSerializedSize();
    }

    @Override
    public byte[] toByteArray() {
        return message.toByteArray();
    }

    @Override
    public void writeTo(w_2 output) throws IOException {
        message.writeTo(output.output);
    }

}
