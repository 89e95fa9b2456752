// Stand-in for DataStore's file helper (k6.PreferenceDataStoreFile): d gives the preferences data-store file of a context.
package k6

import android.content.Context
import java.io.File

object PreferenceDataStoreFile {
    @JvmStatic
    fun d(context: Context): File = File(context.applicationContext.filesDir, "datastore/settings.preferences_pb")
}
