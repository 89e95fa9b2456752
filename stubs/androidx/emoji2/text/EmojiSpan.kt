// Stand-in for emoji2's EmojiSpan: the span an emoji is drawn with.
package androidx.emoji2.text

abstract class EmojiSpan : android.text.style.ReplacementSpan()
