package app.messages;

/**
 * Builder whose setters each write one field of the ItemValue held as instance.
 */
public final class ItemValueBuilder
    extends com.google.protobuf.GeneratedMessageLite.Builder
    implements MessageMarker {

    /**
     * Sets the title.
     * @param title the title
     */
    public final void setTitle(String title) {
        // Each setter calls copyOnWrite first, so messages already built are never mutated
        // afterwards.
        copyOnWrite();
        ItemValue.setTitle((ItemValue) instance, title);
    }

    /**
     * Sets the kind.
     * @param kind the kind
     */
    public final void setKind(Kind kind) { 
        copyOnWrite();
        ItemValue.setKind((ItemValue) instance, kind);
    }

    /**
     * Sets the payload.
     * @param payload the payload
     */
    public final void setPayload(Payload payload) { 
        copyOnWrite();
        ItemValue.setPayload((ItemValue) instance, payload);
    }

    /**
     * Sets the name.
     * @param name the name
     */
    public final void setName(String name) { 
        copyOnWrite();
        ItemValue.setName((ItemValue) instance, name);
    }

    /**
     * Sets the details.
     * @param details the details
     */
    public final void setDetails(Details details) { 
        copyOnWrite();
        ItemValue.setDetails((ItemValue) instance, details);
    }

    /**
     * Sets the transition exit.
     * @param exit the transition exit
     */
    public final void setTransitionExit(TransitionExit exit) { 
        copyOnWrite();
        ItemValue.setTransitionExit((ItemValue) instance, exit);
    }

    /**
     * The instance passed in must be an ItemValue, because every setter casts to it.
     */
    public ItemValueBuilder(com.google.protobuf.GeneratedMessageLite instance) {
        super(instance);
    }
}
