// Stand-in name for compose-destinations' NavHostEngine in the animation files (screens.ScreenRenderer, see app.state.Density).
package screens

typealias ScreenRenderer = app.state.Density
