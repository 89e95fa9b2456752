// Stand-in for Firebase components' ComponentContainer and ComponentFactory: a component is built by its factory from the container.
package com.google.firebase.components

import com.google.firebase.inject.Provider

interface ComponentContainer {
    fun <T> get(anInterface: Class<T>): T

    /** The component is looked up only when the provider is used. */
    fun <T> getProvider(anInterface: Class<T>): Provider<T>
}

fun interface ComponentFactory {
    fun create(container: ComponentContainer): Any
}
