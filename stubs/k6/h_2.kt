// Stand-in for DataStore's file helper (minified name k6.h_2): d gives the preferences data-store file of a context.
package k6

import android.content.Context
import java.io.File

object h_2 {
    @JvmStatic
    fun d(context: Context): File = File(context.applicationContext.filesDir, "datastore/settings.preferences_pb")
}
