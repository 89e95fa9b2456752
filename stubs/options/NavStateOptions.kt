// Stand-in for compose-destinations' default animation parameters (options.NavStateOptions): enter/exit kept as data.
package options

class NavStateOptions(val enterTransition: Any?, val exitTransition: Any?, val defaults: Int)
