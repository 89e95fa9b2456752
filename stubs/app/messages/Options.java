// Stand-in for a Firestore lite proto message (aggregation options, named Options here); its callers set no fields.
package app.messages;

public final class Options extends com.google.protobuf.GeneratedMessageLite
    implements com.google.protobuf.MessageLiteOrBuilder {
  public static Options getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    return Messages.dynamicMethod(method, DEFAULT_INSTANCE, Options::new, Messages.Builder::new,
        "\u0000\u0000");
  }

  private static final Options DEFAULT_INSTANCE = new Options();

  static {
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Options.class, DEFAULT_INSTANCE);
  }
}
