// Stand-in for a parameter type of an abstract member of NavDestinations, whose library is unknown.
package measuring

open class MeasureInput
