/*
 * Builds ConfigHolder messages: each setter first calls copyOnWrite so that this.instance can be
 * changed without altering a message already returned by build(), then passes the value to
 * ConfigHolder's matching static setter.
 */
package app.messages;

public final class ConfigHolderBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements com.google.protobuf.MessageLiteOrBuilder {
  public ConfigHolderBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  public final void setConfig(Config value) {
    copyOnWrite();
    ConfigHolder.setConfig((ConfigHolder) this.instance, value);
  }
  public final void setField(FieldValue value) {
    copyOnWrite();
    ConfigHolder.setField((ConfigHolder) this.instance, value);
  }
}
