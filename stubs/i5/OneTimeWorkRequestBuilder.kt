// Stand-in for WorkManager's OneTimeWorkRequest.Builder and OneTimeWorkRequest (i5.OneTimeWorkRequestBuilder, i5.OneTimeWorkRequest).
package i5

import androidx.work.Data
import java.util.UUID

class OneTimeWorkRequestBuilder(private val workerClass: Class<*>) {
    private var inputData = Data(emptyMap())

    fun setInputData(data: Data): OneTimeWorkRequestBuilder = apply { inputData = data }

    /** Builds the request. */
    fun build(): OneTimeWorkRequest = OneTimeWorkRequest(UUID.randomUUID(), workerClass, inputData)
}

/**
 * WorkManager's own request keeps these values in a WorkSpec, with tags.
 */
class OneTimeWorkRequest(@JvmField val id: UUID, @JvmField val workerClass: Class<*>, @JvmField val inputData: Data)
