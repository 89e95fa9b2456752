// Stand-in for a Firestore lite proto message (named Record here): a title and one item.
package app.messages;

public final class Record extends com.google.protobuf.GeneratedMessageLite
    implements com.google.protobuf.MessageLiteOrBuilder {
  private java.lang.String title_ = "";
  private ItemValue detail_;

  public static void setTitle(Record message, java.lang.String value) {
    value.getClass();
    message.title_ = value;
  }

  public static void setDetail(Record message, ItemValue value) {
    value.getClass();
    message.detail_ = value;
  }

  public static Record getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RecordBuilder newBuilder() {
    return (RecordBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    return Messages.dynamicMethod(method, DEFAULT_INSTANCE, Record::new, RecordBuilder::new,
        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\t", "title_", "detail_");
  }

  private static final Record DEFAULT_INSTANCE = new Record();

  static {
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Record.class, DEFAULT_INSTANCE);
  }
}
