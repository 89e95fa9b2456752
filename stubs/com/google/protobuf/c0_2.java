// Stand-in for protobuf-lite's ExtensionRegistryLite (minified name c0_2): holds the protobuf-javalite registry used when parsing.
package com.google.protobuf;

public final class c0_2 {
    public final ExtensionRegistryLite registry;

    public c0_2(ExtensionRegistryLite registry) {
        this.registry = registry;
    }

    /** The empty registry. */
    public static c0_2 a() {
        return new c0_2(ExtensionRegistryLite.getEmptyRegistry());
    }
}
