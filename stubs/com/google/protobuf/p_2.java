// Stand-in for protobuf-lite's ByteString (minified name p_2): holds a protobuf-javalite ByteString.
package com.google.protobuf;

public final class p_2 {
    public final ByteString bytes;

    public p_2(ByteString bytes) {
        this.bytes = bytes;
    }
}
