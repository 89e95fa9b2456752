package app.ui

/** The navigation arguments of a destination, under the name the nav host reads them by. */
internal fun gg.DestinationSpec<*>.getArguments(): List<q4.NamedNavArgument> = arguments
