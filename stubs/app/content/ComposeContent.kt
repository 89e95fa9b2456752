// Stand-in name for a Compose runtime composable lambda of one receiver: (scope, composer, changed).
package app.content

typealias ComposeContent = Function3<Any?, Any?, Any?, Unit>
