// Stand-in name for Compose UI's IntSize packing (see util.IntPacking).
package packing

typealias IntPacking = util.IntPacking
