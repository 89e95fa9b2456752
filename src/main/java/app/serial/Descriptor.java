package app.serial;

import java.util.List;

/**
 * Describes a serializable type by name, kind, nullability and annotations, and lets callers walk
 * its elements by index for name, descriptor, annotations and optionality.
 */
public interface Descriptor {
    String getSerialName();

    boolean isNullable();

    int getElementIndex(String name);

    int getElementsCount();

    String getElementName(int index);

    List getElementAnnotations(int index);

    List getAnnotations();

    SerialKind getKind();

    Descriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);

    boolean isInline();
}
