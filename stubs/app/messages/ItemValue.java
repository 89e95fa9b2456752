// Stand-in for Firestore's lite proto Write (named ItemValue here): one write of a document, its name and its fields.
package app.messages;

public final class ItemValue extends com.google.protobuf.GeneratedMessageLite
    implements MessageMarker {
  private java.lang.String title_ = "";
  private java.lang.String name_ = "";
  private int kind_;
  private Payload payload_;
  private Details details_;
  private TransitionExit transitionExit_;

  public java.lang.String getName() {
    return name_;
  }

  public Payload getPayload() {
    return payload_ == null ? Payload.getDefaultInstance() : payload_;
  }

  public static ItemValue parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return (ItemValue) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static void setTitle(ItemValue message, java.lang.String value) {
    value.getClass();
    message.title_ = value;
  }

  public static void setName(ItemValue message, java.lang.String value) {
    value.getClass();
    message.name_ = value;
  }

  public static void setKind(ItemValue message, Kind value) {
    message.kind_ = value.getNumber();
  }

  public static void setPayload(ItemValue message, Payload value) {
    value.getClass();
    message.payload_ = value;
  }

  public static void setDetails(ItemValue message, Details value) {
    value.getClass();
    message.details_ = value;
  }

  public static void setTransitionExit(ItemValue message, TransitionExit value) {
    value.getClass();
    message.transitionExit_ = value;
  }

  public static ItemValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ItemValueBuilder newBuilder() {
    return (ItemValueBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    return Messages.dynamicMethod(method, DEFAULT_INSTANCE, ItemValue::new, ItemValueBuilder::new,
        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\f\u0004\t\u0005\t\u0006\t", "title_", "name_", "kind_", "payload_", "details_", "transitionExit_");
  }

  private static final ItemValue DEFAULT_INSTANCE = new ItemValue();

  static {
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ItemValue.class, DEFAULT_INSTANCE);
  }
}
