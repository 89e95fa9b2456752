// Stand-in for the minified name (y.r_2) other files build the merged lambda y.DispatchLambda under.
package y

typealias r_2 = DispatchLambda
