// Stand-in name for Compose runtime's SaveableStateHolder (see lazylayout.SaveableHolder).
package saveable

typealias SaveableHolder = lazylayout.SaveableHolder
