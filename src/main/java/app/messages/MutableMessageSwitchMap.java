/*
 * Holds a lookup table that turns each GeneratedMessageLite.MethodToInvoke constant into a fixed
 * case number from 1 to 7. The table is keyed by the constant's ordinal, so a switch can use the
 * numbers. Each number stays tied to its constant rather than to that constant's position in the
 * enum.
 */
package app.messages;

public abstract class MutableMessageSwitchMap {
  // Maps each MethodToInvoke constant to its switch case index.
  public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke =
      new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];

  static {
    // Each assignment sits in its own try block. A constant missing from the protobuf runtime then
    // raises NoSuchFieldError only for that entry, its slot stays 0, and class initialization
    // still completes.
    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      // For example, if NEW_BUILDER has ordinal 1, slot 1 receives 2; slots for constants not
      // named in this block keep the default 0.
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}
