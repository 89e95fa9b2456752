/*
 * Builds one shared Material 3 Typography at class load from fifteen text styles, all in the
 * default font family. The styles differ in size, weight, spacing and line height; display,
 * headline and body styles use normal weight while title and label styles use medium weight.
 */
package app.theme;

import a2.TextStyle;

import androidx.compose.material3.Typography;

import f2.FontFamily;
import f2.FontFamilyCompanion;
import f2.FontWeight;

import k9.ComposeStatics;

public abstract class ThemeScheme {
    /**
     * Assigned once in the static block below and final afterwards, so every reader shares the
     * same instance.
     */
    public static final Typography scheme;

    static {
        FontFamily defaultFontFamily = FontFamilyCompanion.Default;
        FontWeight defaultFontWeight = FontWeight.Normal;
        // Despite its name this holds FontWeight.Medium, so every style given it renders in medium
        // weight, not bold.
        FontWeight boldFontWeight = FontWeight.Medium;

        // Each style pairs a font size with a larger sp value, such as 57 sp with 64 sp here, plus
        // a spacing value that is negative only for displayLarge; sizes fall to 11 sp by
        // labelSmall.
        TextStyle displayLarge = new TextStyle(ComposeStatics.sp(57), defaultFontWeight, defaultFontFamily, ComposeStatics.sp(-0.25), ComposeStatics.sp(64), 16645977);
        TextStyle displayMedium = new TextStyle(ComposeStatics.sp(45), defaultFontWeight, defaultFontFamily, ComposeStatics.sp(0), ComposeStatics.sp(52), 16645977);
        TextStyle displaySmall = new TextStyle(ComposeStatics.sp(36), defaultFontWeight, defaultFontFamily, ComposeStatics.sp(0), ComposeStatics.sp(44), 16645977);
        TextStyle headlineLarge = new TextStyle(ComposeStatics.sp(32), defaultFontWeight, defaultFontFamily, ComposeStatics.sp(0), ComposeStatics.sp(40), 16645977);
        TextStyle headlineMedium = new TextStyle(ComposeStatics.sp(28), defaultFontWeight, defaultFontFamily, ComposeStatics.sp(0), ComposeStatics.sp(36), 16645977);
        TextStyle headlineSmall = new TextStyle(ComposeStatics.sp(24), defaultFontWeight, defaultFontFamily, ComposeStatics.sp(0), ComposeStatics.sp(32), 16645977);
        TextStyle titleLarge = new TextStyle(ComposeStatics.sp(22), defaultFontWeight, defaultFontFamily, ComposeStatics.sp(0), ComposeStatics.sp(28), 16645977);
        // titleMedium is the first style with medium weight and positive spacing, 0.1 sp, which
        // titleSmall and labelLarge share.
        TextStyle titleMedium = new TextStyle(ComposeStatics.sp(16), boldFontWeight, defaultFontFamily, ComposeStatics.sp(0.1), ComposeStatics.sp(24), 16645977);
        TextStyle titleSmall = new TextStyle(ComposeStatics.sp(14), boldFontWeight, defaultFontFamily, ComposeStatics.sp(0.1), ComposeStatics.sp(20), 16645977);
        TextStyle bodyLarge = new TextStyle(ComposeStatics.sp(16), defaultFontWeight, defaultFontFamily, ComposeStatics.sp(0.5), ComposeStatics.sp(24), 16645977);
        TextStyle bodyMedium = new TextStyle(ComposeStatics.sp(14), defaultFontWeight, defaultFontFamily, ComposeStatics.sp(0.25), ComposeStatics.sp(20), 16645977);
        TextStyle bodySmall = new TextStyle(ComposeStatics.sp(12), defaultFontWeight, defaultFontFamily, ComposeStatics.sp(0.4), ComposeStatics.sp(16), 16645977);
        TextStyle labelLarge = new TextStyle(ComposeStatics.sp(14), boldFontWeight, defaultFontFamily, ComposeStatics.sp(0.1), ComposeStatics.sp(20), 16645977);
        TextStyle labelMedium = new TextStyle(ComposeStatics.sp(12), boldFontWeight, defaultFontFamily, ComposeStatics.sp(0.5), ComposeStatics.sp(16), 16645977);
        TextStyle labelSmall = new TextStyle(ComposeStatics.sp(11), boldFontWeight, defaultFontFamily, ComposeStatics.sp(0.5), ComposeStatics.sp(16), 16645977);

        // Typography takes the fifteen styles in display, headline, title, body, label order,
        // large to small within each group; swapping two arguments would give a style the wrong
        // role.
        scheme = new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
    }
}
