// Stand-in for the builder of Firestore's lite proto ArrayValue (named NestedBuilder here).
package app.messages;

public final class NestedBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
    implements com.google.protobuf.MessageLiteOrBuilder {
  public NestedBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  public final void addValues(Holder value) {
    copyOnWrite();
    Nested.addValues((Nested) this.instance, value);
  }
}
