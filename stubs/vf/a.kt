// Stand-in for kotlinx.serialization's SerializationException (minified name vf.a): the real class.
package vf

typealias a = kotlinx.serialization.SerializationException
