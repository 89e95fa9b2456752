package app.theme;

import gi.ComposeAppStatics;

import o0.y0_2;

public abstract class ThemeDefaults {
    /**
     * Evaluated once at class load and shared by every reader.
     */
    public static final y0_2 LocalSpacing = ComposeAppStatics.staticCompositionLocalOf(DefaultSpacing.factory);
}
