// Stand-in for an R8-merged Callable (androidx.loader.content.g_2); kind 3 translates a text with a native translator.
package androidx.loader.content

import com.google.mlkit.nl.translate.internal.TranslateJni
import java.util.concurrent.Callable

class g_2(val a: Any?, val b: Any?, val kind: Int) : Callable<String> {
    override fun call() = (a as TranslateJni).translate(b as String)
}
