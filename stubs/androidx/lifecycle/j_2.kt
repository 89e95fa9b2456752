// Stand-in for an R8-merged lambda class (minified name j_2): kind 14 is the event store's clean-up as a critical section.
package androidx.lifecycle

import java.util.concurrent.Callable
import persistence.SqlEventRepository

class j_2(val target: Any?, val kind: Int) : Callable<Any?> {
    override fun call(): Any? = (target as SqlEventRepository).cleanUp()
}
