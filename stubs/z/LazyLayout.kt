// Stand-in for Compose foundation's NearestRangeKeyIndexMap (minified name z.b1_2): the keys of the items in a range.
package z

class b1_2(@JvmField val range: IntRange, content: x.j_2)
