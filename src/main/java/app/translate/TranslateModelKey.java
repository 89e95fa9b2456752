/*
 * The key for one translation model: the superclass fixes its category and kind, and modelName
 * tells one model from another.
 */
package app.translate;

import common.ModelKind;
import core.ModelCategory;
import model.ModelKey;
import translation.ModelNames;

/**
 * Translation model key
 *
 */
public final class TranslateModelKey extends ModelKey {
    public static final int DEFAULT_FLAGS = 0;
    public final String modelName;

    public TranslateModelKey(String modelName) {
        super(ModelCategory.TRANSLATE, ModelKind.TRANSLATE);
        this.modelName = modelName;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Both the subclass type and superclass equality must hold before the names are compared.
        if (!(object instanceof TranslateModelKey) || !super.equals(object)) {
            return false;
        }
        return java.util.Objects.equals(this.modelName, ((TranslateModelKey) object).modelName);
    }

    public int hashCode() {
        // Combines the superclass hash with the name's hash, so keys that are equal hash alike.
        return (super.hashCode() * 31) + this.modelName.hashCode();
    }

    @Override
    public String getUniqueName() {
        // Keys whose names normalize to the same text get the same unique name, even when equals
        // treats them as different.
        return "COM.GOOGLE.BASE_TRANSLATE:".concat(String.valueOf(ModelNames.normalize(this.modelName)));
    }
}
