/*
 * A no-argument callback that, depending on a, returns the default shared preferences or a
 * preference data store file for the context b, or starts the open-source licenses activity.
 */
package androidx.navigation.compose

import android.content.Context
import android.content.Intent
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import java.io.File
import kotlin.jvm.internal.Lambda

class p_2(
    @JvmField val a: Int,
    @JvmField val b: Context,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * a picks the action: 0 returns r5.LibraryStatics.defaultSharedPreferences(b), 1 and 2 both return k6.PreferenceDataStoreFile.d(b), and any other
     * value opens the licenses screen and returns Unit.
     */
    override fun invoke(): Any? {
        when (a) {
            0 -> return r5.LibraryStatics.defaultSharedPreferences(b)
            1 -> {
                val file: File = when (a) {
                    1 -> k6.PreferenceDataStoreFile.d(b)
                    else -> k6.PreferenceDataStoreFile.d(b)
                }
                return file
            }
            2 -> {
                val file: File = when (a) {
                    1 -> k6.PreferenceDataStoreFile.d(b)
                    else -> k6.PreferenceDataStoreFile.d(b)
                }
                return file
            }
            else -> {
                // An explicit Intent aimed at OssLicensesMenuActivity with ACTION_VIEW is started
                // from context b.
                b.startActivity(
                    Intent(b, OssLicensesMenuActivity::class.java)
                        .setAction(Intent.ACTION_VIEW)
                )
                // Unit is returned so this branch still satisfies the Any? result type.
                return Unit
            }
        }
    }
}
