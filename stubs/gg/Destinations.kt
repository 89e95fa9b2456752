// Stand-in for compose-destinations' DestinationSpec (gg.DestinationSpec), DirectionDestinationSpec (gg.DirectionDestinationSpec) and Direction (gg.Direction).
// Generated destinations implement the minified members a()..f(); the host reads them under their real names.
package gg

import android.os.Bundle
import fg.DestinationScope
import q4.NamedNavArgument
import spec.DestinationStyle

/** Direction: a route to navigate to. */
open class Direction(@JvmField val route: String) {
    open fun a(): String = route
    override fun equals(other: Any?): Boolean = other is Direction && other.route == route
    override fun hashCode(): Int = route.hashCode()
    override fun toString(): String = "Direction($route)"
}

/** DestinationSpec: a() route, b() deep links, c() style marker, d(bundle) arguments, e() base route, f() content. */
interface DestinationSpec<T> : spec.Route {
    fun a(): String
    fun b(): List<Any?>
    fun c()
    fun d(bundle: Bundle?): T
    fun e(): String
    fun DestinationScope<T>.f()
    val arguments: List<NamedNavArgument>

    override fun route(): String = a()
    fun baseRoute(): String = e()
    fun deepLinks(): List<Any?> = b()
    fun style(): DestinationStyle = DestinationStyle.DEFAULT
    fun argsFrom(bundle: Bundle?): T = d(bundle)
}

/** DirectionDestinationSpec: a destination without arguments, which is its own direction. */
interface DirectionDestinationSpec : DestinationSpec<Unit>
