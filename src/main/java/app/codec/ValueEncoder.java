/*
 * The write-side counterpart of ValueDecoder. encodeEnum records an enum as its descriptor plus an
 * int index. encodeInline returns a further ValueEncoder for one inline value, and
 * encodeSerializable passes a value to a SerializationStrategy. beginStructure returns the
 * StructureEncoder used for the element writes.
 */
package app.codec;

import app.serial.Descriptor;

import modules.SerializersModule;
import strategy.SerializationStrategy;

/**
 * Encodes a single value, or begins a [StructureEncoder] for a structured one.
 */
public interface ValueEncoder {

    /**
     * Returns the same SerializersModule type that ElementDecoder.getModule returns.
     */
    public abstract SerializersModule getModule();

    public abstract void encodeBoolean(boolean value);

    public abstract void encodeByte(byte value);

    public abstract void encodeShort(short value);

    public abstract void encodeChar(char value);

    public abstract void encodeInt(int value);

    public abstract void encodeLong(long value);

    public abstract void encodeFloat(float value);

    public abstract void encodeDouble(double value);

    public abstract void encodeString(String value);

    public abstract void encodeEnum(Descriptor enumDescriptor, int index);

    public abstract ValueEncoder encodeInline(Descriptor inlineDescriptor);

    public abstract void encodeSerializable(SerializationStrategy serializer, Object value);

    void encodeUnit();

    public abstract StructureEncoder beginStructure(Descriptor descriptor);
}
