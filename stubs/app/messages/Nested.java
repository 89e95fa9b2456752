// Stand-in for Firestore's lite proto ArrayValue (named Nested here): a list of values.
package app.messages;

public final class Nested extends com.google.protobuf.GeneratedMessageLite
    implements com.google.protobuf.MessageLiteOrBuilder {
  private com.google.protobuf.Internal.ProtobufList<Holder> values_ = emptyProtobufList();

  public java.util.List<Holder> getValuesList() {
    return values_;
  }

  static void addValues(Nested message, Holder value) {
    value.getClass();
    if (!message.values_.isModifiable()) message.values_ = mutableCopy(message.values_);
    message.values_.add(value);
  }

  public static Nested getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NestedBuilder newBuilder() {
    return (NestedBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    return Messages.dynamicMethod(method, DEFAULT_INSTANCE, Nested::new, NestedBuilder::new,
        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", "values_", Holder.class);
  }

  private static final Nested DEFAULT_INSTANCE = new Nested();

  static {
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Nested.class, DEFAULT_INSTANCE);
  }
}
