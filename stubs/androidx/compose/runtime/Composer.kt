// Stand-in for Compose runtime's Composer/ComposerImpl: the one composer of a host. It never skips; groups, keys
// and changed flags only keep its frame and node stacks balanced; remember slots are kept by call order per group.
package androidx.compose.runtime

import androidx.compose.material3.ComposerEmpty

/** One element of the rendered tree: what a composable emitted, with its text, handlers and children. */
class Node(var kind: String = "Layout") {
    var text: String? = null
    var contentDescription: String? = null
    var onClick: (() -> Unit)? = null
    var onValueChange: ((String) -> Unit)? = null
    var modifier: Any? = null
    var measurePolicy: Any? = null
    val props = LinkedHashMap<String, Any?>()
    val children = ArrayList<Node>()
    var parent: Node? = null

    fun add(child: Node) {
        child.parent = this
        children.add(child)
    }

    /** The click handler of this node: its own, or a clickable modifier's. */
    fun clickHandler(): (() -> Unit)? = onClick ?: androidx.compose.ui.clickHandlerOf(modifier)

    fun describe(): String {
        val sb = StringBuilder(kind)
        text?.let { sb.append(" \"").append(it).append('"') }
        contentDescription?.let { sb.append(" [").append(it).append(']') }
        for ((k, v) in props) sb.append(' ').append(k).append('=').append(v)
        if (clickHandler() != null) sb.append(" (click)")
        if (onValueChange != null) sb.append(" (input)")
        return sb.toString()
    }

    fun dump(out: StringBuilder = StringBuilder(), depth: Int = 0): StringBuilder {
        repeat(depth) { out.append("  ") }
        out.append(describe()).append('\n')
        for (c in children) c.dump(out, depth + 1)
        return out
    }

    fun find(predicate: (Node) -> Boolean): Node? {
        if (predicate(this)) return this
        for (c in children) c.find(predicate)?.let { return it }
        return null
    }

    fun all(out: MutableList<Node> = ArrayList()): List<Node> {
        out.add(this)
        for (c in children) c.all(out)
        return out
    }
}

/** Compose's RememberObserver: told when a remembered value enters and leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned() {}
}

open class Composer(val root: Node = Node("Root")) {
    private class Frame(val id: String, var node: Node?) {
        var slot = 0
        val counts = HashMap<Any?, Int>()
    }

    private var slots = HashMap<String, Any?>()
    private var nextSlots = HashMap<String, Any?>()
    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<Node>()
    private val locals = ArrayList<Map<CompositionLocal<*>, Any?>>()
    private var lastSlot: String? = null
    private val afterRender = ArrayList<() -> Unit>()

    /** The applier; tested with `is` before a node is emitted. */
    @JvmField val applier: Applier = Applier()
    @JvmField val a: Applier = applier

    /** Always inserting: every render builds its nodes anew. */
    @JvmField val inserting: Boolean = true
    @JvmField val M: Boolean = true
    @JvmField var reusing: Boolean = false

    val skipping: Boolean get() = false
    val currentCompositeKeyHash: Int get() = frames.lastOrNull()?.id?.hashCode() ?: 0

    // region render
    fun render(rootLocals: Map<CompositionLocal<*>, Any?>, content: () -> Unit) {
        val previous = current
        current = this
        root.children.clear()
        frames.clear(); nodes.clear(); locals.clear()
        frames.add(Frame("", root))
        nodes.add(root)
        locals.add(rootLocals)
        try {
            content()
        } finally {
            current = previous
            val dropped = slots.filterKeys { !nextSlots.containsKey(it) }.values
            slots = nextSlots
            nextSlots = HashMap()
            for (v in dropped) if (v is RememberObserver) v.onForgotten()
        }
        val effects = ArrayList(afterRender)
        afterRender.clear()
        effects.forEach { it() }
    }

    /** Forgets every remembered value, as when the host leaves the screen. */
    fun dispose() {
        for (v in slots.values) if (v is RememberObserver) v.onForgotten()
        slots.clear()
    }

    /** Runs [action] once the current render is done. */
    fun afterRender(action: () -> Unit) {
        afterRender.add(action)
    }
    // endregion

    // region groups
    fun startGroup(key: Any?) {
        lastSlot = null
        val parent = frames.last()
        val n = (parent.counts[key] ?: 0) + 1
        parent.counts[key] = n
        frames.add(Frame(parent.id + "/" + key + "#" + n, null))
    }

    /** Ends the innermost group; when that group holds a node, the node is done too. */
    fun endGroup(isNode: Boolean = false) {
        lastSlot = null
        if (frames.size <= 1) return
        val frame = frames.removeAt(frames.size - 1)
        if (frame.node != null && nodes.size > 1 && nodes.last() === frame.node) nodes.removeAt(nodes.size - 1)
    }

    fun startReplaceableGroup(key: Int) = startGroup(key)
    fun endReplaceableGroup() = endGroup(false)
    fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(dataKey ?: key)
    fun endMovableGroup() = endGroup(false)
    fun startRestartGroup(key: Int): Composer { startGroup(key); return this }
    fun endRestartGroup(): ScopeUpdateScope? { endGroup(false); return null }
    fun startDefaults() = startGroup("defaults")
    fun endDefaults() = endGroup(false)
    fun end(isNode: Boolean) = endGroup(isNode)
    fun closeGroup() { reusing = false }
    fun skipToGroupEnd() {}
    fun skipCurrentGroup() {}
    fun isSkipping(): Boolean = false
    fun canSkip(): Boolean = false
    fun skipping(): Boolean = false
    fun startNode() = startGroup("node")
    fun startReusableNode() = startGroup("node")
    fun endNode() = endGroup(true)
    fun disableReusing() { reusing = false }
    fun enableReusing() {}
    fun sourceInformation(info: String) {}
    fun collectParameterInformation() {}

    /** Creates the node of the group just started and makes it the parent of what follows. */
    fun createNode(factory: () -> Any?) {
        lastSlot = null
        val node = (factory() as? Node) ?: Node()
        nodes.last().add(node)
        frames.last().node = node
        nodes.add(node)
    }

    fun useNode() {}

    /** The node being built, the one [apply] writes to. */
    val currentNode: Node get() = nodes.last()

    fun <V, T> apply(value: V, block: T.(V) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (block as Any?.(V) -> Unit).invoke(currentNode, value)
    }

    /** Adds [node] to the current parent; [content] runs with it as the parent. */
    fun emit(node: Node, content: (() -> Unit)? = null): Node {
        startGroup(node.kind)
        nodes.last().add(node)
        if (content != null) {
            nodes.add(node)
            try { content() } finally { nodes.removeAt(nodes.size - 1) }
        }
        endGroup(false)
        return node
    }
    // endregion

    // region slots
    private fun nextSlotKey(): String {
        val frame = frames.last()
        return frame.id + ":" + frame.slot++
    }

    fun rememberedValue(): Any? {
        val key = nextSlotKey()
        lastSlot = key
        return if (slots.containsKey(key)) slots[key].also { nextSlots[key] = it } else Empty
    }

    /**
     * Stores [value] in the slot just read, or in a new slot when none was read since the last group or node
     * operation (as Updater.set does when it writes without reading).
     */
    fun updateRememberedValue(value: Any?) {
        val key = lastSlot ?: nextSlotKey()
        lastSlot = null
        val old = nextSlots.put(key, value)
        if (old !== value) {
            if (old is RememberObserver && slots[key] === old) old.onForgotten()
            if (value is RememberObserver) afterRender { value.onRemembered() }
        }
    }

    fun changed(value: Any?): Boolean {
        lastSlot = null
        val key = nextSlotKey()
        val had = slots.containsKey(key)
        val old = slots[key]
        nextSlots[key] = value
        return !had || old != value
    }

    fun changed(value: Int): Boolean = changed(value as Any?)
    fun changed(value: Long): Boolean = changed(value as Any?)
    fun changed(value: Float): Boolean = changed(value as Any?)
    fun changed(value: Boolean): Boolean = changed(value as Any?)
    fun changedInstance(value: Any?): Boolean = changed(value)
    fun changedInt(value: Int): Boolean = changed(value as Any?)

    fun <T> cache(invalid: Boolean, block: () -> T): T {
        val v = rememberedValue()
        @Suppress("UNCHECKED_CAST")
        return if (invalid || v === Empty) block().also { updateRememberedValue(it) } else v as T
    }
    // endregion

    // region the member names the minified and renamed files use
    fun c0(active: Boolean) = startGroup("reusable")
    fun p(changed: Boolean) {}
    // endregion

    // region composition locals
    fun <T> consume(local: CompositionLocal<T>): T {
        for (i in locals.indices.reversed()) {
            val map = locals[i]
            @Suppress("UNCHECKED_CAST")
            if (map.containsKey(local)) return map[local] as T
        }
        return local.defaultValue()
    }

    fun provide(values: Array<out ProvidedValue<*>>, content: () -> Unit) {
        val map = HashMap<CompositionLocal<*>, Any?>()
        for (v in values) map[v.local] = v.value
        locals.add(map)
        startGroup("provider")
        try { content() } finally {
            endGroup(false)
            locals.removeAt(locals.size - 1)
        }
    }

    /** The composition locals in force, innermost last. */
    fun currentCompositionLocalMap(): CompositionLocalMap = CompositionLocalMap(locals.toList())
    // endregion

    companion object {
        /** The empty-slot marker returned by [rememberedValue]. */
        @JvmField val Empty: Any = ComposerEmpty

        /** The composer rendering right now, read by source-level composables. */
        @JvmStatic var current: Composer? = null
            internal set
    }
}

/** Compose's Applier; the stand-in's nodes attach themselves. */
open class Applier

class CompositionLocalMap(val maps: List<Map<CompositionLocal<*>, Any?>>)

/** Compose's ScopeUpdateScope: this stand-in re-renders whole hosts, so none is handed out. */
fun interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

/** The composer of the composition running now. */
val currentComposer: Composer
    get() = Composer.current ?: error("No composition is running")
