// Stand-in for protobuf-java's ExtensionRegistry, which Netty's ProtobufDecoder names: the app's messages need the served protobuf-lite 3.0.1 runtime, which lacks it (no served protobuf-java of that runtime). An empty registry.
package com.google.protobuf;

public class ExtensionRegistry extends ExtensionRegistryLite {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    ExtensionRegistry() {
        super(true);
    }

    /** Found by the lite runtime's ExtensionRegistryFactory by name. */
    public static ExtensionRegistry newInstance() {
        return new ExtensionRegistry();
    }

    /** Found by the lite runtime's ExtensionRegistryFactory by name. */
    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }
}
