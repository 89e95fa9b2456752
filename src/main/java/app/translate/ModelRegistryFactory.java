/*
 * Creates a new TranslateSettings on each create call and reads nothing from the container.
 */
package app.translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import translation.TranslateSettings;

public final class ModelRegistryFactory implements ComponentFactory {
    /**
     * The shared factory object; create keeps no state between calls.
     */
    public static final ModelRegistryFactory INSTANCE = new ModelRegistryFactory();
    @Override
    public Object create(ComponentContainer componentContainer) {
        return new TranslateSettings();
    }
}
