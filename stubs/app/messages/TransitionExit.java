// Stand-in for a Firestore lite proto message (a write's transition, named TransitionExit here); its callers set no fields.
package app.messages;

public final class TransitionExit extends com.google.protobuf.GeneratedMessageLite
    implements com.google.protobuf.MessageLiteOrBuilder {
  public static TransitionExit getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    return Messages.dynamicMethod(method, DEFAULT_INSTANCE, TransitionExit::new, Messages.Builder::new,
        "\u0000\u0000");
  }

  private static final TransitionExit DEFAULT_INSTANCE = new TransitionExit();

  static {
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TransitionExit.class, DEFAULT_INSTANCE);
  }
}
