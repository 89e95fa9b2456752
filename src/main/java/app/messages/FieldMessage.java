package app.messages;

public final class FieldMessage extends
    com.google.protobuf.GeneratedMessageLite implements
    com.google.protobuf.MessageLiteOrBuilder {
  public static final int FIELD_FIELD_NUMBER = 1;
  private app.messages.FieldValue field_;
  public static void setField(app.messages.FieldMessage message,
      app.messages.FieldValue value) {
    value.getClass();
    message.field_ = value;
  }

  public static app.messages.FieldBuilder newBuilder() {
    return (app.messages.FieldBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new app.messages.FieldMessage();
      }
      case NEW_BUILDER: {
        return new app.messages.FieldBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "field_",
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (app.messages.FieldMessage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                          DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final app.messages.FieldMessage DEFAULT_INSTANCE;
  static {
    app.messages.FieldMessage defaultInstance = new app.messages.FieldMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      app.messages.FieldMessage.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser PARSER;

}
