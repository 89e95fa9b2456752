package app.theme;

import gi.l_2;

import o0.ProvidableCompositionLocal;

public abstract class ThemeDefaults {
    /**
     * Evaluated once at class load and shared by every reader.
     */
    public static final ProvidableCompositionLocal LocalSpacing = l_2.t0(DefaultSpacing.factory);
}
