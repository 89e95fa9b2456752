// Stand-in for WorkManager's OneTimeWorkRequest.Builder and OneTimeWorkRequest (minified names i5.x_2, i5.y_2).
package i5

import androidx.work.Data
import java.util.UUID

class x_2(private val workerClass: Class<*>) {
    private var inputData = Data(emptyMap())

    fun setInputData(data: Data): x_2 = apply { inputData = data }

    /** Builds the request. */
    fun a(): y_2 = y_2(UUID.randomUUID(), workerClass, inputData)
}

class y_2(@JvmField val id: UUID, @JvmField val workerClass: Class<*>, @JvmField val inputData: Data)
