// Stand-in for the no-argument holder that a `remember { X() }` outline creates (app.state.ColorScheme).
package app.state

class ColorScheme
