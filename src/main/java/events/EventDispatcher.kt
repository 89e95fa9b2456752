package events

import com.priritro.newquiz.data.worker.UpdateGlobalEventDataWorker
import com.priritro.newquiz.model.global_event.GlobalEvent
import i5.WorkManager

/** Sends global events to the daily challenge tasks. */
object EventDispatcher {
    /** Hands [events], in order, to the global-event worker run by [workManager], and waits until they are counted. */
    suspend fun send(workManager: WorkManager, vararg events: GlobalEvent) {
        UpdateGlobalEventDataWorker.enqueueWork(workManager, *events).join()
    }
}
