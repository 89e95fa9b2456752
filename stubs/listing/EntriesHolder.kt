// Stand-in for an unidentified library holder (named EntriesHolder here) of a list position.
package listing

class EntriesHolder {
    var position: Int = 0
}
