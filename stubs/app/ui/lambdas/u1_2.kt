// Stand-in for Compose foundation's MutatePriority (minified name u1_2, also named Motion): who may interrupt a scroll.
package app.ui.lambdas

enum class u1_2 { Default, UserInput, PreventUserInput }

typealias Motion = u1_2
