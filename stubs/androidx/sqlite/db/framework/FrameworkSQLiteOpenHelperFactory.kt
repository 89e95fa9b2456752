// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelperFactory (an AAR): a SupportSQLiteOpenHelper over Android's
// SQLiteOpenHelper, made by the merged helper app.compat.CompatHelper (framework.FrameworkOpenHelper).
package androidx.sqlite.db.framework

import androidx.sqlite.db.SupportSQLiteOpenHelper

class FrameworkSQLiteOpenHelperFactory : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        app.compat.CompatHelper().create(configuration)
}
