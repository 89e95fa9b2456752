/*
 * Builds Envelope messages by forwarding each of its four setters to the static setter of the same
 * name on Envelope, with the builder's current instance cast to Envelope as the target.
 */
package app.messages;

public final class EnvelopeBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements com.google.protobuf.MessageLiteOrBuilder {
  public EnvelopeBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }


  public final void setSettings(
      app.messages.SingleFieldMessage value) {
    // copyOnWrite has to run before the static setter, or the change could land on an instance
    // that build() has already handed out.
    copyOnWrite();
    Envelope.setSettings((Envelope) this.instance, value);
  }

  public final void setOptions(app.messages.Options value) {
    copyOnWrite();
    Envelope.setOptions((Envelope) this.instance, value);
  }

  public final void setValue(app.messages.FieldMessage value) {
    copyOnWrite();
    Envelope.setValue((Envelope) this.instance, value);
  }

  public final void setKey(String value) {
    copyOnWrite();
    Envelope.setKey((Envelope) this.instance, value);
  }
}
