// Stand-in for Firebase's inject.Provider: hands out one dependency on demand.
package com.google.firebase.inject

fun interface Provider<T> {
    fun get(): T
}
