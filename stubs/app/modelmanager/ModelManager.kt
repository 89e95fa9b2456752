// Stand-in for ML Kit's RemoteModelManagerInterface (app.modelmanager.ModelManager): checks and deletes models of one kind.
package app.modelmanager

import com.google.android.gms.tasks.Task

interface ModelManager<T> {
    fun isDownloaded(model: T): Task<Boolean>
    fun deleteModel(model: T): Task<Void?>
}
