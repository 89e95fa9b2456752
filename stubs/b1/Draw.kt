// Stand-in for Compose UI's draw cache (package b1): the cache scope whose drawBlock draws in a draw scope.
package b1

class DrawScope

class CacheDrawScope(@JvmField val drawBlock: Function1<DrawScope, Any?>)
