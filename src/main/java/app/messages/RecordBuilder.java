/*
 * Builds Record messages. setDetail and setTitle each call copyOnWrite before the static Record
 * setter, so a Record already returned by build() is left as it was.
 */
package app.messages;

public final class RecordBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements com.google.protobuf.MessageLiteOrBuilder {
  public RecordBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
  public final void setDetail(ItemValue value) {
    copyOnWrite();
    Record.setDetail((Record) this.instance, value);
  }
  public final void setTitle(String value) {
    copyOnWrite();
    Record.setTitle((Record) this.instance, value);
  }
}
