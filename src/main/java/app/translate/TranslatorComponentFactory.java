/*
 * Builds a TranslateModelManager from the container's TranslatorHandle and TranslateTaskRunner,
 * fetching both with get on each create call.
 */
package app.translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import translation.TranslateModelManager;
import translation.TranslateTaskRunner;
import translation.TranslatorHandle;

/** {@link ComponentFactory} that creates the {@link TranslateModelManager}. */
public final class TranslatorComponentFactory implements ComponentFactory {
    /**
     * The shared factory object; create keeps no state between calls.
     */
    public static final TranslatorComponentFactory INSTANCE = new TranslatorComponentFactory();

    @Override
    public Object create(ComponentContainer componentContainer) {
        return new TranslateModelManager(
                componentContainer.get(TranslatorHandle.class),
                componentContainer.get(TranslateTaskRunner.class));
    }
}
