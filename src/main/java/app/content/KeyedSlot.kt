/*
 * Holds an owner, index, key and value, plus settable content.
 */
package app.content

class KeyedSlot(
  val owner: SlotOwner?,
  var index: Int,
  val key: Any,
  val value: Any?,
) {
  var content: ((Any, Any) -> Unit)? = null
}
