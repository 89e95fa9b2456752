// Stand-in for the parameter types of NavDestinations' three abstract members, whose library is unknown
// (layout.AnswerSkipped, measuring.MeasureInput, resolving.SupportQuery, resolving.ResolveRequest).
package layout

open class AnswerSkipped
