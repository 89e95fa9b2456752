// Stand-in for Compose foundation's MutatePriority (also named Motion): who may interrupt a scroll.
package app.ui.lambdas

enum class MutatePriority { Default, UserInput, PreventUserInput }

/** MutatePriority under the name the Java lazy semantics state reads it by. */
object Motion {
    @JvmField val Default = MutatePriority.Default
}
