// Stand-in for ML Kit's RemoteModel (model.ModelKey) and RemoteModelManagerRegistration (model.ModelRegistration).
package model

import com.google.firebase.inject.Provider
import common.ModelKind
import core.ModelCategory

abstract class ModelKey(val category: ModelCategory, val kind: ModelKind) {
    abstract fun getUniqueName(): String

    override fun equals(other: Any?) = other is ModelKey && other.category == category && other.kind == kind

    override fun hashCode() = category.hashCode() * 31 + kind.hashCode()
}

/** Registers the model manager for one kind of model key. */
class ModelRegistration(val modelClass: Class<out ModelKey>, val managerProvider: Provider<*>)
