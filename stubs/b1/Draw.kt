// Stand-in for Compose UI's draw cache (package b1): the cache scope whose draw block (w) draws in a draw scope.
package b1

class DrawScope

class CacheDrawScope(@JvmField val w: Function1<DrawScope, Any?>)
