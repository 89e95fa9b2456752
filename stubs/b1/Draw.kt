// Stand-in for Compose UI's draw cache (package b1): the cache scope (c_2) whose draw block (w) draws in a draw scope (d_2).
package b1

class d_2

class c_2(@JvmField val w: Function1<d_2, Any?>)
