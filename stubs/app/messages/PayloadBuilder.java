// Stand-in for the builder of Firestore's lite proto MapValue (named PayloadBuilder here).
package app.messages;

public final class PayloadBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
    implements com.google.protobuf.MessageLiteOrBuilder {
  public PayloadBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  public final void putFields(String key, Holder value) {
    copyOnWrite();
    Payload.putFields((Payload) this.instance, key, value);
  }
}
