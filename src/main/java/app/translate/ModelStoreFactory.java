/*
 * Creates a new ModelStore on each create call and reads nothing from the container.
 */
package app.translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import translation.ModelStore;

public final class ModelStoreFactory implements ComponentFactory {
    /**
     * The shared factory object; create keeps no state between calls.
     */
    public static final ModelStoreFactory INSTANCE = new ModelStoreFactory();
    @Override
    public Object create(ComponentContainer componentContainer) {
        return new ModelStore();
    }
}
