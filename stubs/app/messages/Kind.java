// Stand-in for a Firestore lite proto enum (the kind of a document write, named Kind here).
package app.messages;

public enum Kind implements com.google.protobuf.Internal.EnumLite {
  KIND_UNSPECIFIED(0),
  SET(1);

  private final int value;

  Kind(int value) {
    this.value = value;
  }

  @java.lang.Override
  public int getNumber() {
    return value;
  }
}
