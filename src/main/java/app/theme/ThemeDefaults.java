/*
 * Supplies spacing values to composables through a static composition local whose default comes
 * from DefaultSpacing.factory.
 */
package app.theme;

import gi.ComposeAppStatics;

import o0.ProvidableCompositionLocal;

public abstract class ThemeDefaults {
    public static final ProvidableCompositionLocal LocalSpacing = ComposeAppStatics.staticCompositionLocalOf(DefaultSpacing.factory);
}
