/*
 * Builds a TranslatorClient from seven container entries: a provider for TranslatorHandle, plus
 * instances of ModelDownloader, TranslateSettings, TranslateEngine, SharedConfig,
 * TranslateTaskRunner and TranslateModule.
 */
package app.translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import common.SharedConfig;
import common.TranslateModule;
import translation.ModelDownloader;
import translation.TranslateEngine;
import translation.TranslateSettings;
import translation.TranslateTaskRunner;
import translation.TranslatorClient;
import translation.TranslatorHandle;

/** {@link ComponentFactory} that creates the {@link TranslatorClient}. */
public final class TranslatorFactory implements ComponentFactory {
    public static final TranslatorFactory INSTANCE = new TranslatorFactory();
    @Override
    public Object create(final ComponentContainer componentContainer) {
        // Only TranslatorHandle is passed as a provider, so the client fetches it only when it
        // asks that provider; the other six are fetched before the client is built.
        return new TranslatorClient(
                componentContainer.getProvider(TranslatorHandle.class),
                componentContainer.get(ModelDownloader.class),
                componentContainer.get(TranslateSettings.class),
                componentContainer.get(TranslateEngine.class),
                componentContainer.get(SharedConfig.class),
                componentContainer.get(TranslateTaskRunner.class),
                componentContainer.get(TranslateModule.class));

    }
}
