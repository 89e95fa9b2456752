package input

/** The helper value state of a comparison card, as its restart lambda names it. */
typealias PointerInput = app.ui.comparison.HelperValueState
