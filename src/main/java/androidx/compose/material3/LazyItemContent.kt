package androidx.compose.material3

import androidx.compose.runtime.Composer

/**
 * The quiz scaffold's lazy items that show one content: [kind] 4 the title, 5 the subtitle, 6 the optional header;
 * the content gets the scaffold's [changed] flags.
 */
class LazyItemContent(private val content: Function2<Composer, Int, Unit>, private val changed: Int, private val kind: Int) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, flags: Int) {
        content(composer, changed shr 3 and 14)
    }
}
