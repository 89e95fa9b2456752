// Stand-in for protobuf-lite's NullValue enum (minified name n2_2).
package com.google.protobuf;

public enum n2_2 implements Internal.EnumLite {
    NULL_VALUE;

    @Override
    public int getNumber() {
        return NullValue.NULL_VALUE.getNumber();
    }

    public static n2_2 forNumber(int number) {
        return number == 0 ? NULL_VALUE : null;
    }
}
