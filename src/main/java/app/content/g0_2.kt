package app.content

/** The merged composable-slot lambdas under their minified name. */
typealias g0_2 = ComposeSlotLambda
