// Stand-in for protobuf-lite's Timestamp.Builder (minified name e3_2): builds through protobuf-javalite's Timestamp builder.
package com.google.protobuf;

public final class e3_2 {
    public final Timestamp.Builder builder;

    public e3_2(Timestamp.Builder builder) {
        this.builder = builder;
    }

    public f3_2 build() {
        return new f3_2(builder.build());
    }
}
