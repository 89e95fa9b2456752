/*
 * Registers TranslateModelKey together with a provider of TranslateModelManager, so the manager is
 * fetched through the provider instead of being built here.
 */
package app.translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import model.ModelRegistration;
import translation.TranslateModelManager;

public final class TranslateModelFactory implements ComponentFactory {
    public static final TranslateModelFactory INSTANCE = new TranslateModelFactory();
    @Override
    public Object create(ComponentContainer componentContainer) {
        return new ModelRegistration(TranslateModelKey.class, componentContainer.getProvider(TranslateModelManager.class));
    }
}
