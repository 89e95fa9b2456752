// Stand-in for emoji2's EmojiSpan (minified name d0_2): the span an emoji is drawn with.
package androidx.emoji2.text

abstract class d0_2 : android.text.style.ReplacementSpan()
