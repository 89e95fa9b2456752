// Stand-in for a Firestore lite proto enum (a query order's direction, named Config here).
package app.messages;

public enum Config implements com.google.protobuf.Internal.EnumLite {
  DIRECTION_UNSPECIFIED(0),
  ASCENDING(1),
  DESCENDING(2);

  private final int value;

  Config(int value) {
    this.value = value;
  }

  @java.lang.Override
  public int getNumber() {
    return value;
  }
}
