/*
 * Builds a TranslatorHandle from the container's ModelStore and TranslateSession, fetching both
 * with get on each create call.
 */
package app.translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import translation.ModelStore;
import translation.TranslateSession;
import translation.TranslatorHandle;

public final class TranslatorHandleFactory implements ComponentFactory {
    /**
     * create keeps no state, so this single instance can be reused.
     */
    public static final TranslatorHandleFactory INSTANCE = new TranslatorHandleFactory();
    @Override
    public Object create(ComponentContainer componentContainer) {
        return new TranslatorHandle(
                componentContainer.get(ModelStore.class),
                componentContainer.get(TranslateSession.class));
    }
}
