// Stand-in for an unidentified library type (minified name z6.b_2), only type-checked by a merged lambda.
package z6

open class b_2
