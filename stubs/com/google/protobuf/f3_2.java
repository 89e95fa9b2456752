// Stand-in for protobuf-lite's Timestamp (minified name f3_2): holds a protobuf-javalite Timestamp.
package com.google.protobuf;

public final class f3_2 {
    public final Timestamp timestamp;

    public f3_2(Timestamp timestamp) {
        this.timestamp = timestamp;
    }
}
