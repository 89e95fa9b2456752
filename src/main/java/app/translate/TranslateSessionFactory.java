/*
 * Builds a TranslateSession from six container dependencies: ModelFileStore, Context,
 * TranslateSettings, TranslateEngine, CoreServices and ModelVerifier.
 */
package app.translate;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import common.ModelFileStore;
import common.ModelVerifier;
import core.CoreServices;
import translation.TranslateEngine;
import translation.TranslateSession;
import translation.TranslateSettings;

public final class TranslateSessionFactory implements ComponentFactory {
    public static final TranslateSessionFactory INSTANCE = new TranslateSessionFactory();
    @Override
    public Object create(ComponentContainer componentContainer) {
        // Each dependency is resolved with get on every call, unlike the TranslatorHandle provider
        // in TranslatorFactory; the argument order must match TranslateSession's constructor.
        return new TranslateSession(
                componentContainer.get(ModelFileStore.class),
                componentContainer.get(Context.class),
                componentContainer.get(TranslateSettings.class),
                componentContainer.get(TranslateEngine.class),
                componentContainer.get(CoreServices.class),
                componentContainer.get(ModelVerifier.class));
    }
}
