package app.codec;

import app.serial.Descriptor;

import modules.SerializersModule;
import strategy.SerializationStrategy;

/**
 * Encodes a single value, or begins a [StructureEncoder] for a structured one.
 */
public interface ValueEncoder {

    public abstract SerializersModule getModule();

    public abstract void encodeBoolean(boolean z);

    public abstract void encodeByte(byte b);

    public abstract void encodeShort(short s);

    public abstract void encodeChar(char c);

    public abstract void encodeInt(int i);

    public abstract void encodeLong(long j);

    public abstract void encodeFloat(float f);

    public abstract void encodeDouble(double d);

    public abstract void encodeString(String str);

    /**
     * An enum is written as an index into the elements of the enum descriptor.
     */
    public abstract void encodeEnum(Descriptor enumDescriptor, int index);

    public abstract ValueEncoder encodeInline(Descriptor inlineDescriptor);

    public abstract void encodeSerializable(SerializationStrategy serializer, Object value);

    void encodeUnit();

    /**
     * A structured value's elements go through the returned StructureEncoder, which also provides
     * endStructure.
     */
    public abstract StructureEncoder beginStructure(Descriptor seriaDescriptor);
}
