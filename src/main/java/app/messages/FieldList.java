package app.messages;

/**
 * Immutable list of fields
 */
public final class FieldList
    extends com.google.protobuf.GeneratedMessageLite
    implements com.google.protobuf.MessageLiteOrBuilder {

    private static final FieldList DEFAULT_INSTANCE = new FieldList();

    // Parser for `FieldList`
    private static volatile com.google.protobuf.Parser PARSER;

    // Number for field `fields`
    public static final int FIELDS_FIELD_NUMBER = 2;

    // The repeated field values
    private com.google.protobuf.Internal.ProtobufList<FieldValue> fields_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(FieldList.class, DEFAULT_INSTANCE);
    }

    /**
     * Handles the generated-message lifecycle operations.
     * @param method the operation to perform
     * @param arg1 unused
     * @param arg2 unused
     * @return the result of the operation
     */
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg1, Object arg2) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{
                    "fields_",
                    FieldValue.class,
                };
                String info =
                    "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000" +
                    "\u0001\u0000\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case NEW_MUTABLE_INSTANCE:
                return new FieldList();
            case NEW_BUILDER:
                return new FieldListBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FieldList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser
                                (DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static void addFields(FieldList message, FieldValue value) {
        value.getClass();
        if (!message.fields_.isModifiable()) message.fields_ = mutableCopy(message.fields_);
        message.fields_.add(value);
    }

    /**
     * Returns the shared default instance.
     * @return the default FieldList
     */
    public static FieldList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
