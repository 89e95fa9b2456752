// Stand-in for ML Kit's RemoteModelManager (app.remotemodel.ModelRemoteModelManager): the model manager of each kind
// of model key, from the registrations.
package app.remotemodel

import model.ModelRegistration

class ModelRemoteModelManager(registrations: Set<ModelRegistration>) {
    val providers = registrations.associate { it.modelClass to it.managerProvider }
}
