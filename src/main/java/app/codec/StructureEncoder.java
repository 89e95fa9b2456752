package app.codec;

import app.serial.Descriptor;

import java.io.Serializable;

import strategy.SerializationStrategy;

/**
 * Encodes the elements of a structured value, each addressed by its descriptor and index.
 */
public interface StructureEncoder {
    public abstract void encodeSerializable(Descriptor descriptor, int index, SerializationStrategy serializationStrategy, Serializable value);

    public abstract void endStructure(Descriptor descriptor);

    /**
     * Unlike encodeSerializable, this takes no element index, only the descriptor.
     */
    public abstract boolean shouldEncodeElement(Descriptor descriptor);

}
