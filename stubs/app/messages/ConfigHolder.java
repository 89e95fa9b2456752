// Stand-in for a Firestore lite proto message (a query order, named ConfigHolder here): a field and its direction.
package app.messages;

public final class ConfigHolder extends com.google.protobuf.GeneratedMessageLite
    implements com.google.protobuf.MessageLiteOrBuilder {
  private FieldValue field_;
  private int config_;

  public static void setField(ConfigHolder message, FieldValue value) {
    value.getClass();
    message.field_ = value;
  }

  public static void setConfig(ConfigHolder message, Config value) {
    message.config_ = value.getNumber();
  }

  public static ConfigHolder getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ConfigHolderBuilder newBuilder() {
    return (ConfigHolderBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    return Messages.dynamicMethod(method, DEFAULT_INSTANCE, ConfigHolder::new, ConfigHolderBuilder::new,
        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\f", "field_", "config_");
  }

  private static final ConfigHolder DEFAULT_INSTANCE = new ConfigHolder();

  static {
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ConfigHolder.class, DEFAULT_INSTANCE);
  }
}
