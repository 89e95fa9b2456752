// Stand-in for ML Kit's MlKitContext (common.ModelFileStore, app.mlcommon.ComponentRegistry): the component container
// that builds each registered component once, on first use.
package common

import android.content.Context
import app.remotemodel.ModelRemoteModelManager
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.inject.Provider
import com.google.mlkit.nl.translate.NaturalLanguageTranslateRegistrar
import core.CoreServices
import model.ModelRegistration

class ModelFileStore private constructor(val context: Context) : ComponentContainer {
    private val factories = HashMap<Class<*>, ComponentFactory>()
    private val instances = HashMap<Class<*>, Any>()

    init {
        factories[Context::class.java] = ComponentFactory { context }
        factories[ModelFileStore::class.java] = ComponentFactory { this }
        factories[CoreServices::class.java] = ComponentFactory { CoreServices(context) }
        factories[ModelVerifier::class.java] = ComponentFactory { ModelVerifier() }
        factories[SharedConfig::class.java] = ComponentFactory { SharedConfig() }
        factories[TranslateModule::class.java] = ComponentFactory { TranslateModule() }
        factories[ModelRemoteModelManager::class.java] =
            ComponentFactory { ModelRemoteModelManager(setOf(it.get(ModelRegistration::class.java))) }
        factories.putAll(NaturalLanguageTranslateRegistrar.components)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(anInterface: Class<T>): T = synchronized(this) {
        instances.getOrPut(anInterface) {
            // An unregistered class throws IllegalStateException here, whereas Firebase's
            // component runtime gives null from get and from getProvider for a class it does not
            // know.
            checkNotNull(factories[anInterface]) { "No component for $anInterface" }.create(this)
        } as T
    }

    override fun <T> getProvider(anInterface: Class<T>) = Provider { get(anInterface) }

    companion object {
        @Volatile
        private var instance: ModelFileStore? = null

        @JvmStatic
        fun getInstance(): ModelFileStore = checkNotNull(instance) { "MlKitContext has not been initialized" }

        /** Builds the container for this application; a later call with the same application keeps it. */
        @JvmStatic
        fun initialize(context: Context): ModelFileStore = synchronized(this) {
            val app = context.applicationContext ?: context
            instance?.takeIf { it.context === app } ?: ModelFileStore(app).also { instance = it }
        }
    }
}
