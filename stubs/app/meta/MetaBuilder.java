// Stand-in for the builder of the lite proto geo point (LatLng.Builder, named MetaBuilder here).
package app.meta;

public final class MetaBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
    implements com.google.protobuf.MessageLiteOrBuilder {
  public MetaBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
