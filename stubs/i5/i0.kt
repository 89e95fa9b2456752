// Stand-in for WorkManager (minified name i5.i0).
package i5

open class i0
