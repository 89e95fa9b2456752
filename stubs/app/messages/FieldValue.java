// Stand-in for a Firestore lite proto message (a field reference, named FieldValue here); its callers set no fields.
package app.messages;

public final class FieldValue extends com.google.protobuf.GeneratedMessageLite
    implements com.google.protobuf.MessageLiteOrBuilder {
  public static FieldValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    return Messages.dynamicMethod(method, DEFAULT_INSTANCE, FieldValue::new, Messages.Builder::new,
        "\u0000\u0000");
  }

  private static final FieldValue DEFAULT_INSTANCE = new FieldValue();

  static {
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(FieldValue.class, DEFAULT_INSTANCE);
  }
}
