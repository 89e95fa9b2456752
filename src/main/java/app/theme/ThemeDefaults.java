package app.theme;

import gi.l_2;

import o0.y0_2;

public abstract class ThemeDefaults {
    /**
     * Evaluated once at class load and shared by every reader.
     */
    public static final y0_2 LocalSpacing = l_2.t0(DefaultSpacing.factory);
}
