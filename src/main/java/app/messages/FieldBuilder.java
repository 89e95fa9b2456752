/*
 * Builds FieldMessage values; FieldMessage's NEW_BUILDER case creates it over the default
 * instance, and a null FieldValue throws NullPointerException inside FieldMessage.setField before
 * the field is changed.
 */
package app.messages;

public final class FieldBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements com.google.protobuf.MessageLiteOrBuilder {
  // Construct using app.messages.FieldMessage.newBuilder()
  public FieldBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
  public final void setField(app.messages.FieldValue value) {
    copyOnWrite();
    FieldMessage.setField((FieldMessage) this.instance, value);
  }
}
