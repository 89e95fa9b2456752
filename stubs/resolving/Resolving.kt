// Stand-in for parameter types of NavDestinations' abstract members, whose library is unknown.
package resolving

open class SupportQuery
open class ResolveRequest
