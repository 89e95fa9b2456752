package com.priritro.newquiz.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.worker.GlobalEventDataWorkerContinuation
import com.priritro.newquiz.model.global_event.GlobalEvent
import daily.DailyChallengeRepository
import i5.WorkManager
import i5.OneTimeWorkRequestBuilder
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Counts the global events it is given, by key, in the daily challenge tasks. */
class UpdateGlobalEventDataWorker(
    appContext: Context,
    params: WorkerParameters,
    private val dailyChallengeRepository: DailyChallengeRepository,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = suspendCoroutineUninterceptedOrReturn<Any?> { countEvents(it) } as Result

    /**
     * The body of doWork as a state machine over [GlobalEventDataWorkerContinuation]: label 0
     * starts, label 1 continues after the update of keys[index]. Returns COROUTINE_SUSPENDED while
     * an update is suspended; the continuation calls countEvents again when it resumes.
     */
    fun countEvents(continuation: Continuation<Any?>): Any? {
        val state = if (continuation is GlobalEventDataWorkerContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            GlobalEventDataWorkerContinuation(this, continuation)
        }
        when (state.label) {
            0 -> {
                state.worker = this
                state.keys = inputData.getStringArray(KEY_EVENTS) ?: return Result.failure()
                state.index = 0
                state.step = state.keys!!.size
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (state.result as kotlin.Result<Any?>).getOrThrow()
                state.index++
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val worker = state.worker!!
        val keys = state.keys!!
        while (state.index < state.step) {
            val event = GlobalEvent.fromKey(keys[state.index])
            state.label = 1
            val update: suspend () -> Unit = { worker.dailyChallengeRepository.updateTaskByEvent(event) }
            if (update.startCoroutineUninterceptedOrReturn(state) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            state.index++
        }
        return Result.success()
    }

    companion object {
        const val KEY_EVENTS = "global_events"

        /** Hands the events to the worker through [workManager]; the job ends when they are counted. */
        fun enqueueWork(workManager: WorkManager, vararg events: GlobalEvent): Job {
            val data = Data(mapOf(KEY_EVENTS to events.map { it.key }.toTypedArray()))
            return workManager.enqueue(OneTimeWorkRequestBuilder(UpdateGlobalEventDataWorker::class.java).setInputData(data).build())
        }
    }
}
