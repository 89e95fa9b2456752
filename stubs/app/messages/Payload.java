// Stand-in for Firestore's lite proto MapValue (named Payload here): values by field name.
package app.messages;

public final class Payload extends com.google.protobuf.GeneratedMessageLite
    implements com.google.protobuf.MessageLiteOrBuilder {
  private static final class FieldsDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<java.lang.String, Holder> defaultEntry =
        com.google.protobuf.MapEntryLite.newDefaultInstance(
            com.google.protobuf.WireFormat.FieldType.STRING, "",
            com.google.protobuf.WireFormat.FieldType.MESSAGE, Holder.getDefaultInstance());
  }

  private com.google.protobuf.MapFieldLite<java.lang.String, Holder> fields_ =
      com.google.protobuf.MapFieldLite.emptyMapField();

  public java.util.Map<java.lang.String, Holder> getFieldsMap() {
    return java.util.Collections.unmodifiableMap(fields_);
  }

  static void putFields(Payload message, java.lang.String key, Holder value) {
    value.getClass();
    if (!message.fields_.isMutable()) message.fields_ = message.fields_.mutableCopy();
    message.fields_.put(key, value);
  }

  public static Payload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PayloadBuilder newBuilder() {
    return (PayloadBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    return Messages.dynamicMethod(method, DEFAULT_INSTANCE, Payload::new, PayloadBuilder::new,
        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", "fields_", FieldsDefaultEntryHolder.defaultEntry);
  }

  private static final Payload DEFAULT_INSTANCE = new Payload();

  static {
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Payload.class, DEFAULT_INSTANCE);
  }
}
