// Stand-in for an unidentified library holder (named EntriesHolder here) of a list position and its entries.
package listing

class EntriesHolder {
    var position: Int = 0
    var entries: List<*>? = null
}
