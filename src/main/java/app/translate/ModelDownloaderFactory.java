/*
 * Component factory that builds a ModelDownloader from the container's TranslateEngine,
 * CoreServices and TranslateSettings instances.
 */
package app.translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import core.CoreServices;
import translation.ModelDownloader;
import translation.TranslateEngine;
import translation.TranslateSettings;

public final class ModelDownloaderFactory implements ComponentFactory {
    /**
     * create reads only its argument and keeps no state, so one shared instance is enough.
     */
    public static final ModelDownloaderFactory INSTANCE = new ModelDownloaderFactory();
    @Override
    public Object create(ComponentContainer componentContainer) {
        return new ModelDownloader(
                componentContainer.get(TranslateEngine.class),
                componentContainer.get(CoreServices.class),
                componentContainer.get(TranslateSettings.class));
    }
}
