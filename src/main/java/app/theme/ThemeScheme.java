package app.theme;

import a2.g0_2;

import androidx.compose.material3.ma_2;

import f2.FontFamily;
import f2.FontFamilyCompanion;
import f2.FontWeight;

import k9.k_2;

public abstract class ThemeScheme {
    public static final ma_2 scheme;

    static {
        FontFamily defaultFontFamily = FontFamilyCompanion.a;
        FontWeight defaultFontWeight = FontWeight.c;
        FontWeight boldFontWeight = FontWeight.n;

        // All fifteen styles share one font family and the same last argument; only sizes, weight
        // and the fourth argument vary.
        g0_2 displayLarge = new g0_2(k_2.V1(57), defaultFontWeight, defaultFontFamily, k_2.U1(-0.25), k_2.V1(64), 16645977);
        g0_2 displayMedium = new g0_2(k_2.V1(45), defaultFontWeight, defaultFontFamily, k_2.V1(0), k_2.V1(52), 16645977);
        g0_2 displaySmall = new g0_2(k_2.V1(36), defaultFontWeight, defaultFontFamily, k_2.V1(0), k_2.V1(44), 16645977);
        g0_2 headlineLarge = new g0_2(k_2.V1(32), defaultFontWeight, defaultFontFamily, k_2.V1(0), k_2.V1(40), 16645977);
        g0_2 headlineMedium = new g0_2(k_2.V1(28), defaultFontWeight, defaultFontFamily, k_2.V1(0), k_2.V1(36), 16645977);
        g0_2 headlineSmall = new g0_2(k_2.V1(24), defaultFontWeight, defaultFontFamily, k_2.V1(0), k_2.V1(32), 16645977);
        g0_2 titleLarge = new g0_2(k_2.V1(22), defaultFontWeight, defaultFontFamily, k_2.V1(0), k_2.V1(28), 16645977);
        // Title medium and small, and all label styles, use boldFontWeight; the rest use
        // defaultFontWeight.
        g0_2 titleMedium = new g0_2(k_2.V1(16), boldFontWeight, defaultFontFamily, k_2.U1(0.1), k_2.V1(24), 16645977);
        g0_2 titleSmall = new g0_2(k_2.V1(14), boldFontWeight, defaultFontFamily, k_2.U1(0.1), k_2.V1(20), 16645977);
        g0_2 bodyLarge = new g0_2(k_2.V1(16), defaultFontWeight, defaultFontFamily, k_2.U1(0.5), k_2.V1(24), 16645977);
        g0_2 bodyMedium = new g0_2(k_2.V1(14), defaultFontWeight, defaultFontFamily, k_2.U1(0.25), k_2.V1(20), 16645977);
        g0_2 bodySmall = new g0_2(k_2.V1(12), defaultFontWeight, defaultFontFamily, k_2.U1(0.4), k_2.V1(16), 16645977);
        g0_2 labelLarge = new g0_2(k_2.V1(14), boldFontWeight, defaultFontFamily, k_2.U1(0.1), k_2.V1(20), 16645977);
        g0_2 labelMedium = new g0_2(k_2.V1(12), boldFontWeight, defaultFontFamily, k_2.U1(0.5), k_2.V1(16), 16645977);
        g0_2 labelSmall = new g0_2(k_2.V1(11), boldFontWeight, defaultFontFamily, k_2.U1(0.5), k_2.V1(16), 16645977);

        // Arguments are positional, so reordering them would put styles in different slots of the
        // scheme.
        scheme = new ma_2(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
    }
}
