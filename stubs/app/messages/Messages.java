// Stand-in for the lifecycle part shared by the generated lite proto messages of this folder: answers the
// protobuf-javalite runtime's operations for one message type, through the switch map of those operations.
package app.messages;

import com.google.protobuf.GeneratedMessageLite;

/** Extends GeneratedMessageLite only to reach its protected helpers. */
public abstract class Messages extends GeneratedMessageLite {
  private Messages() {
  }

  /** The builder of a message that has no builder of its own. */
  public static final class Builder extends GeneratedMessageLite.Builder
      implements com.google.protobuf.MessageLiteOrBuilder {
    public Builder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
    }
  }

  public static Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, GeneratedMessageLite defaultInstance,
      java.util.function.Supplier<GeneratedMessageLite> newInstance,
      java.util.function.Function<GeneratedMessageLite, GeneratedMessageLite.Builder> newBuilder,
      String info, Object... objects) {
    switch (MutableMessageSwitchMap.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
      case 1:
        return newInstance.get();
      case 2:
        return newBuilder.apply(defaultInstance);
      case 3:
        return newMessageInfo(defaultInstance, info, objects);
      case 4:
        return defaultInstance;
      case 5:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      case 6:
        return (byte) 1;
      case 7:
        return null;
    }
    throw new UnsupportedOperationException();
  }
}
