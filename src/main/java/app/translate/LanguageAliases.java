/*
 * A static initializer passes six language codes to zzy.zze once, when the class loads.
 */
package app.translate;

import com.google.android.gms.internal.mlkit_translate.zzy;

public abstract class LanguageAliases {
    public static final int DEFAULT_VERSION = 0;
    static {
        // Pairs of equivalent language codes.
        zzy.zze("iw", "he", "in", "id", "nb", "no");
    }
}
