/*
 * Saves a t.ScrollState as the Int from its f(); the scope is ignored.
 */
package app.ui.lambdas


public val ScrollStateSaver: Function2<w0.SaverScope, t.ScrollState, Int> =
    { _, scrollState -> scrollState.f() }
