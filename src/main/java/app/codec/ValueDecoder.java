/*
 * Reads single values: the decode methods return primitives, strings, enums and unit.
 * beginStructure switches to an ElementDecoder for structured values, and decodeInline returns
 * another ValueDecoder.
 */
package app.codec;

import app.serial.Descriptor;

import strategy.DeserializationStrategy;

/**
 * Decodes a single value, or begins an [ElementDecoder] for a structured one.
 */
public interface ValueDecoder {
    public abstract boolean isNullValue();

    public abstract boolean decodeBoolean();

    public abstract byte decodeByte();

    public abstract short decodeShort();

    public abstract char decodeChar();

    public abstract int decodeInt();

    public abstract long decodeLong();

    public abstract float decodeFloat();

    void decodeUnit();

    Object decodeSerializable(DeserializationStrategy deserializationStrategy);

    public abstract String decodeString();

    /**
     * The enum is returned as an int, not as a constant, and is read against the given descriptor.
     */
    public abstract int decodeEnum(Descriptor descriptor);

    public abstract ValueDecoder decodeInline(Descriptor descriptor);

    public abstract double decodeDouble();

    public abstract ElementDecoder beginStructure(Descriptor descriptor);

}
