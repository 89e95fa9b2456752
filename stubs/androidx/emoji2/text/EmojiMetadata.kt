// Stand-in for emoji2's EmojiMetadata and MetadataRepo.Node: one emoji's metadata item and the codepoint trie.
package androidx.emoji2.text

import app.ui.helpers2.ResourceHelper
import fonttables.EmojiMetadataTable
import fonttables.TableBase

class EmojiMetadata(private val repo: ResourceHelper, private val index: Int) {
    /** The metadata item. */
    fun c(): TableBase = (repo.callback as EmojiMetadataTable).item(index)

    /** The number of codepoints, the length of the item's vector field 16. */
    fun b(): Int {
        val item = c()
        return if (item.fieldOffset(16) == 0) 0 else item.buffer.getInt(item.vectorStart(16) - 4)
    }

    fun codepointAt(i: Int): Int {
        val item = c()
        return item.buffer.getInt(item.vectorStart(16) + i * 4)
    }
}

class MetadataRepoNode(defaultChildrenSize: Int = 1) {
    val children = HashMap<Int, MetadataRepoNode>(defaultChildrenSize)
    var data: EmojiMetadata? = null
        private set

    /** Puts the metadata under its codepoints from start to end. */
    fun a(metadata: EmojiMetadata, start: Int, end: Int) {
        val child = children.getOrPut(metadata.codepointAt(start)) { MetadataRepoNode() }
        if (end > start) child.a(metadata, start + 1, end) else child.data = metadata
    }
}
