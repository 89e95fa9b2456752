// Stand-in for an unidentified library's list entry model (model.ItemModel).
package model

open class ItemModel
