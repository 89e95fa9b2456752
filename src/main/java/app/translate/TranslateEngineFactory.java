/*
 * Builds a TranslateEngine from a zzqt.zze value derived from the Context, a y_2 that wraps a
 * second such value, and the container's TranslateSettings and CoreServices.
 */
package app.translate;

import android.content.Context;

import androidx.emoji2.text.y_2;

import com.google.android.gms.internal.mlkit_translate.zzqt;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import core.CoreServices;
import translation.TranslateEngine;
import translation.TranslateSettings;

public final class TranslateEngineFactory implements ComponentFactory {
    public static final TranslateEngineFactory INSTANCE = new TranslateEngineFactory();
    @Override
    public Object create(ComponentContainer componentContainer) {
        // The Context is fetched and passed to zzqt.zze twice, once for the first argument and
        // once for the y_2; the argument order must match TranslateEngine's constructor.
        return new TranslateEngine(
                zzqt.zze(componentContainer.get(Context.class)),
                new y_2(zzqt.zze(componentContainer.get(Context.class))),
                componentContainer.get(TranslateSettings.class),
                componentContainer.get(CoreServices.class));
    }
}
