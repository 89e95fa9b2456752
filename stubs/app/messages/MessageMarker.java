// Stand-in for the lite proto OrBuilder interface of ItemValue (named MessageMarker here).
package app.messages;

public interface MessageMarker extends com.google.protobuf.MessageLiteOrBuilder {
}
