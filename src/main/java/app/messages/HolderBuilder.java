/*
 * Builds Holder messages. Each setter calls copyOnWrite so this.instance can be changed without
 * touching messages built earlier, then forwards to a static setter on Holder. Setters that take a
 * builder call its build() first and cast the result to the field's type. getNested is the only
 * read, and it goes straight to the current instance.
 */
package app.messages;

public final class HolderBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder implements
    com.google.protobuf.MessageLiteOrBuilder {
  public HolderBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }


  /**
   * No copyOnWrite is needed because nothing is changed; the result shows every setter called on
   * this builder so far.
   */
  public final app.messages.Nested getNested() {
    return ((Holder) this.instance).getNested();
  }
  /**
   * The MetaBuilder is built at the moment of this call, and the cast throws ClassCastException if
   * build() returns anything other than a Meta.
   */
  public final void setMeta(
      app.meta.MetaBuilder builder) {
    copyOnWrite();
    Holder.setMeta((Holder) this.instance,
        (app.meta.Meta) builder.build());
  }
  public final void setNested(app.messages.Nested value) {
    copyOnWrite();
    Holder.setNested((Holder) this.instance, value);
  }
  public final void setNestedBuilder(
      app.messages.NestedBuilder builder) {
    copyOnWrite();
    Holder.setNested((Holder) this.instance,
        (app.messages.Nested) builder.build());
  }
  /**
   * The same build-then-cast rule holds here: a result that is not a Payload fails with
   * ClassCastException before Holder is touched.
   */
  public final void setPayloadBuilder(app.messages.PayloadBuilder builder) {
    copyOnWrite();
    Holder holder = (Holder) this.instance;
    // the static setter takes the value first and the target message second
    Holder.setPayload((app.messages.Payload) builder.build(), holder);
  }
  public final void setPayload(app.messages.Payload value) {
    copyOnWrite();
    Holder.setPayload(value, (Holder) this.instance);
  }
  public final void setFlag(boolean value) {
    copyOnWrite();
    Holder.setFlag((Holder) this.instance, value);
  }
  public final void setData(com.google.protobuf.p_2 value) {
    copyOnWrite();
    Holder.setData((Holder) this.instance, value);
  }
  public final void setDoubleValue(double value) {
    copyOnWrite();
    Holder.setDoubleValue((Holder) this.instance, value);
  }
  public final void setLongValue(long value) {
    copyOnWrite();
    Holder.setLongValue((Holder) this.instance, value);
  }
  public final void setProtoMessage(com.google.protobuf.n2_2 value) {
    copyOnWrite();
    Holder.setProtoMessage((Holder) this.instance, value);
  }
  public final void setText(String value) {
    copyOnWrite();
    Holder.setText((Holder) this.instance, value);
  }
  public final void setLabel(String value) {
    copyOnWrite();
    Holder.setLabel((Holder) this.instance, value);
  }
  /**
   * Unlike its neighbours, this setter takes a builder, builds it, and stores the result cast to
   * f3_2.
   */
  public final void setProtoValue(com.google.protobuf.e3_2 builder) {
    copyOnWrite();
    Holder.setProtoValue((Holder) this.instance,
        (com.google.protobuf.f3_2) builder.build());
  }
}
