// Stand-in for a Firestore lite proto message (an aggregation, named Envelope here): its settings, options, value and key.
package app.messages;

public final class Envelope extends com.google.protobuf.GeneratedMessageLite
    implements com.google.protobuf.MessageLiteOrBuilder {
  private SingleFieldMessage settings_;
  private Options options_;
  private FieldMessage value_;
  private java.lang.String key_ = "";

  public static void setSettings(Envelope message, SingleFieldMessage value) {
    value.getClass();
    message.settings_ = value;
  }

  public static void setOptions(Envelope message, Options value) {
    value.getClass();
    message.options_ = value;
  }

  public static void setValue(Envelope message, FieldMessage value) {
    value.getClass();
    message.value_ = value;
  }

  public static void setKey(Envelope message, java.lang.String value) {
    value.getClass();
    message.key_ = value;
  }

  public static Envelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EnvelopeBuilder newBuilder() {
    return (EnvelopeBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    return Messages.dynamicMethod(method, DEFAULT_INSTANCE, Envelope::new, EnvelopeBuilder::new,
        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\u0208", "settings_", "options_", "value_", "key_");
  }

  private static final Envelope DEFAULT_INSTANCE = new Envelope();

  static {
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Envelope.class, DEFAULT_INSTANCE);
  }
}
