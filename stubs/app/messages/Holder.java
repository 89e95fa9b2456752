// Stand-in for Firestore's lite proto Value (named Holder here): one document value, of one of eleven kinds.
package app.messages;

public final class Holder extends com.google.protobuf.GeneratedMessageLite
    implements com.google.protobuf.MessageLiteOrBuilder {
  // The number of the field set (0 when none), and its value.
  private int valueCase_ = 0;
  private java.lang.Object value_;

  public int getValueCase() {
    return valueCase_;
  }

  public java.lang.Object getValue() {
    return value_;
  }

  public Nested getNested() {
    return valueCase_ == 9 ? (Nested) value_ : Nested.getDefaultInstance();
  }

  private static void set(Holder message, int field, java.lang.Object value) {
    value.getClass();
    message.valueCase_ = field;
    message.value_ = value;
  }

  public static void setFlag(Holder message, boolean value) {
    set(message, 1, value);
  }

  public static void setLongValue(Holder message, long value) {
    set(message, 2, value);
  }

  public static void setDoubleValue(Holder message, double value) {
    set(message, 3, value);
  }

  public static void setProtoValue(Holder message, com.google.protobuf.f3_2 value) {
    set(message, 4, value.timestamp);
  }

  public static void setText(Holder message, java.lang.String value) {
    set(message, 5, value);
  }

  public static void setData(Holder message, com.google.protobuf.p_2 value) {
    set(message, 6, value.bytes);
  }

  public static void setLabel(Holder message, java.lang.String value) {
    set(message, 7, value);
  }

  public static void setMeta(Holder message, app.meta.Meta value) {
    set(message, 8, value);
  }

  public static void setNested(Holder message, Nested value) {
    set(message, 9, value);
  }

  public static void setPayload(Payload value, Holder message) {
    set(message, 10, value);
  }

  public static void setProtoMessage(Holder message, com.google.protobuf.n2_2 value) {
    set(message, 11, value.getNumber());
  }

  public static Holder getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static HolderBuilder newBuilder() {
    return (HolderBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    return Messages.dynamicMethod(method, DEFAULT_INSTANCE, Holder::new, HolderBuilder::new,
        "\u0000\u000b\u0001\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001:\u0000\u00025\u0000\u00033\u0000\u0004<\u0000\u0005\u023b\u0000\u0006=\u0000\u0007\u023b\u0000\b<\u0000\t<\u0000\n<\u0000\u000b?\u0000", "value_", "valueCase_", com.google.protobuf.Timestamp.class, app.meta.Meta.class, Nested.class, Payload.class);
  }

  private static final Holder DEFAULT_INSTANCE = new Holder();

  static {
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Holder.class, DEFAULT_INSTANCE);
  }
}
