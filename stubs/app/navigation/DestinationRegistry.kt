// Stand-in name for compose-destinations' ManualComposableCalls (app.navigation.DestinationRegistry).
package app.navigation

typealias DestinationRegistry = calls.ManualComposableCalls
