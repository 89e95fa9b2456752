// Stand-in for protobuf-lite's CodedOutputStream.ArrayEncoder (minified name w_2): a protobuf-javalite encoder into part of an array.
package com.google.protobuf;

public final class w_2 {
    public final CodedOutputStream output;

    public w_2(byte[] destination, int offset, int length) {
        output = CodedOutputStream.newInstance(destination, offset, length);
    }

    /** Space left in the array. */
    public int q0() {
        return output.spaceLeft();
    }
}
