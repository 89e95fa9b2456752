/*
 * ValueDecoder.beginStructure returns this type, to read a structured value one element at a time.
 * Primitive reads return the element directly, and readInline returns a ValueDecoder for a single
 * inline element. readSerializable and readNullable each take a strategy and a value argument.
 * Some reads take a Descriptor and others a ValueSchema or ClassSchema, so callers must pass the
 * matching type.
 */
package app.codec;

import app.serial.Descriptor;

import java.io.Serializable;

import modules.SerializersModule;
import schema.ClassSchema;
import schema.ValueSchema;
import strategy.DeserializationStrategy;
import strategy.SerializationStrategy;

/**
 * Decodes the elements of a structured value, each addressed by its descriptor and index.
 */
public interface ElementDecoder {

    public abstract SerializersModule getModule();

    public abstract void endStructure(Descriptor descriptor);

    public abstract boolean readBoolean(Descriptor descriptor, int index);

    public abstract byte readByte(ValueSchema descriptor, int index);

    public abstract short readShort(ValueSchema descriptor, int index);

    public abstract int readInt(Descriptor descriptor, int index);

    public abstract char readChar(ValueSchema descriptor, int index);

    public abstract long readLong(Descriptor descriptor, int index);

    public abstract String readString(Descriptor descriptor, int index);

    public abstract double readDouble(Descriptor descriptor, int index);

    public abstract float readFloat(ValueSchema descriptor, int index);

    public abstract void finish();

    /**
     * Lets an inline element be read with the full set of ValueDecoder methods.
     */
    public abstract ValueDecoder readInline(ValueSchema descriptor, int index);

    public abstract Object readSerializable(ClassSchema descriptor, int index, SerializationStrategy serializationStrategy, Serializable value);

    public abstract int getElementCount(Descriptor descriptor);

    /**
     * Takes a DeserializationStrategy and any Object, while readSerializable takes a
     * SerializationStrategy and a Serializable.
     */
    public abstract Object readNullable(Descriptor descriptor, int index, DeserializationStrategy deserializationStrategy, Object value);
}
