// Stand-in for the lite proto geo point (LatLng, named Meta here); its callers set no fields.
package app.meta;

public final class Meta extends com.google.protobuf.GeneratedMessageLite
    implements com.google.protobuf.MessageLiteOrBuilder {
  public static Meta getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MetaBuilder newBuilder() {
    return (MetaBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    return app.messages.Messages.dynamicMethod(method, DEFAULT_INSTANCE, Meta::new, MetaBuilder::new,
        "\u0000\u0000");
  }

  private static final Meta DEFAULT_INSTANCE = new Meta();

  static {
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Meta.class, DEFAULT_INSTANCE);
  }
}
