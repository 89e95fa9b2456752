// Stand-in for a Firestore lite proto message (an aggregation setting, named SingleFieldMessage here); its callers set no fields.
package app.messages;

public final class SingleFieldMessage extends com.google.protobuf.GeneratedMessageLite
    implements com.google.protobuf.MessageLiteOrBuilder {
  public static SingleFieldMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    return Messages.dynamicMethod(method, DEFAULT_INSTANCE, SingleFieldMessage::new, Messages.Builder::new,
        "\u0000\u0000");
  }

  private static final SingleFieldMessage DEFAULT_INSTANCE = new SingleFieldMessage();

  static {
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SingleFieldMessage.class, DEFAULT_INSTANCE);
  }
}
