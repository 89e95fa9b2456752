// Stand-in for protobuf-lite's Parser (minified name o2_2): hands decoding on to protobuf-javalite's parser of one message type.
package com.google.protobuf;

import java.io.InputStream;

public final class o2_2 {
    public final Parser<? extends MessageLite> parser;

    public o2_2(Parser<? extends MessageLite> parser) {
        this.parser = parser;
    }

    public r0_2 parseFrom(byte[] data, int offset, int length, c0_2 registry) throws InvalidProtocolBufferException {
        return new r0_2(parser.parseFrom(data, offset, length, registry.registry));
    }

    public r0_2 parseFrom(InputStream input, c0_2 registry) throws InvalidProtocolBufferException {
        return new r0_2(parser.parseFrom(input, registry.registry));
    }

}
