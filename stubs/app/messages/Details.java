// Stand-in for a Firestore lite proto message (a write's details, named Details here); its callers set no fields.
package app.messages;

public final class Details extends com.google.protobuf.GeneratedMessageLite
    implements com.google.protobuf.MessageLiteOrBuilder {
  public static Details getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    return Messages.dynamicMethod(method, DEFAULT_INSTANCE, Details::new, Messages.Builder::new,
        "\u0000\u0000");
  }

  private static final Details DEFAULT_INSTANCE = new Details();

  static {
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Details.class, DEFAULT_INSTANCE);
  }
}
