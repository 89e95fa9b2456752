package app.messages;

/**
 * Builder for FieldList messages.
 */
public final class FieldListBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Adds the field value to the message being built.
     * @param value the field value
     */
    public final void addFields(FieldValue value) {
        // Copy the instance before writing, so messages already built from this builder keep their
        // values.
        copyOnWrite();
        FieldList.addFields((FieldList) instance, value);
    }

    // Starts from the given default instance
    public FieldListBuilder(com.google.protobuf.GeneratedMessageLite instance) {
        super(instance);
    }
}
