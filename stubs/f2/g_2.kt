// Stand-in for Compose UI's FontFamily.Resolver (minified f2.e_2) and its implementation (f2.g_2): resolves a family,
// weight and style to an Android Typeface, held in a state.
package f2

import android.graphics.Typeface

typealias e_2 = g_2

class g_2 {
    /** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis). */
    fun b(fontFamily: c_2?, fontWeight: m_2, fontStyle: Int, fontSynthesis: Int): o0.State {
        val style = (if (fontWeight.weight >= 600) Typeface.BOLD else 0) or (if (fontStyle == 1) Typeface.ITALIC else 0)
        val typeface = Typeface.create(fontFamily?.name?.takeIf { it != "Default" }, style)
        return o0.State { typeface }
    }
}
