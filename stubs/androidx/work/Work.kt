// Stand-in for WorkManager's worker API (an AAR): Logger's tag prefix, CoroutineWorker with its Result, Data and WorkerParameters.
package androidx.work

import android.content.Context
import java.util.UUID

abstract class Logger {
    companion object {
        private const val MAX_PREFIXED_TAG_LENGTH = 20

        /** Prefixes the tag with "WM-", cutting it so that the whole stays within Android's 23-character tag limit. */
        @JvmStatic
        fun tagWithPrefix(tag: String): String = "WM-" + tag.take(MAX_PREFIXED_TAG_LENGTH)
    }
}

class Data(private val values: Map<String, Any?>) {
    fun getString(key: String): String? = values[key] as? String

    @Suppress("UNCHECKED_CAST")
    fun getStringArray(key: String): Array<String>? = values[key] as? Array<String>
}

class WorkerParameters(@JvmField val id: UUID, @JvmField val inputData: Data)

abstract class CoroutineWorker(val applicationContext: Context, params: WorkerParameters) {
    val id: UUID = params.id
    val inputData: Data = params.inputData

    abstract suspend fun doWork(): Result

    sealed class Result {
        object Success : Result()
        object Failure : Result()
        object Retry : Result()

        companion object {
            fun success(): Result = Success
            fun failure(): Result = Failure
            fun retry(): Result = Retry
        }
    }
}
