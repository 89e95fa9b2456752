// Stand-in for Compose foundation's MutatePriority (minified name u1_2, also named Motion): who may interrupt a scroll.
package app.ui.lambdas

enum class u1_2 { Default, UserInput, PreventUserInput }

/** MutatePriority under the name the Java lazy semantics state reads it by. */
object Motion {
    @JvmField val Default = u1_2.Default
}
