// Stand-in for ML Kit's translate component registrar: registers the factories in app/translate by the class of
// what each one builds.
package com.google.mlkit.nl.translate

import app.translate.ModelDownloaderFactory
import app.translate.ModelManagerFactory
import app.translate.ModelRegistryFactory
import app.translate.ModelStoreFactory
import app.translate.TranslateEngineFactory
import app.translate.TranslateModelFactory
import app.translate.TranslateSessionFactory
import app.translate.TranslatorComponentFactory
import app.translate.TranslatorFactory
import app.translate.TranslatorHandleFactory
import com.google.firebase.components.ComponentFactory
import model.ModelRegistration
import translation.ModelDownloader
import translation.ModelStore
import translation.TranslateEngine
import translation.TranslateModelManager
import translation.TranslateSession
import translation.TranslateSettings
import translation.TranslateTaskRunner
import translation.TranslatorClient
import translation.TranslatorHandle

object NaturalLanguageTranslateRegistrar {
    /**
     * A plain map from class to factory, unlike ML Kit's registrar, which implements
     * ComponentRegistrar and hands its components out from getComponents().
     */
    val components: Map<Class<*>, ComponentFactory> = mapOf(
        ModelRegistration::class.java to TranslateModelFactory.INSTANCE,
        TranslateModelManager::class.java to TranslatorComponentFactory.INSTANCE,
        TranslateTaskRunner::class.java to ModelManagerFactory.INSTANCE,
        ModelDownloader::class.java to ModelDownloaderFactory.INSTANCE,
        TranslatorClient::class.java to TranslatorFactory.INSTANCE,
        TranslateSettings::class.java to ModelRegistryFactory.INSTANCE,
        TranslateEngine::class.java to TranslateEngineFactory.INSTANCE,
        ModelStore::class.java to ModelStoreFactory.INSTANCE,
        TranslateSession::class.java to TranslateSessionFactory.INSTANCE,
        TranslatorHandle::class.java to TranslatorHandleFactory.INSTANCE,
    )
}
