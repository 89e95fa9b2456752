// Stand-in for protobuf-lite's MessageLite (minified name e2_2): what a marshalled message offers to its stream.
package com.google.protobuf;

import java.io.IOException;

public interface e2_2 {
    int getSerializedSize();

    byte[] toByteArray();

    void writeTo(w_2 output) throws IOException;
}
