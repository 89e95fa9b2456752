package com.priritro.newquiz.online_services.core.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Checks the signed-in user's record in the online user database. Sign-in and that database are
 * stand-ins here, so there is no record to check and the work succeeds.
 */
class CheckUserDBWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result = Result.success()
}
