// Stand-in for Compose UI's FontFamily.Resolver (f2.FontFamilyResolver) and its implementation (f2.FontFamilyResolverImpl): resolves a family,
// weight and style to an Android Typeface, held in a state.
package f2

import android.graphics.Typeface

typealias FontFamilyResolver = FontFamilyResolverImpl

class FontFamilyResolverImpl {
    fun resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): o0.State {
        val style = (if (fontWeight.weight >= 600) Typeface.BOLD else 0) or (if (fontStyle == 1) Typeface.ITALIC else 0)
        val typeface = Typeface.create(fontFamily?.name?.takeIf { it != "Default" }, style)
        return o0.State { typeface }
    }
}
