// Stand-in for kotlinx.serialization's KSerializer, UnknownFieldException and MissingFieldException
// (minified names gh.b_2, gh.m_2, gh.c_2): the real kotlinx classes, and the unknown-field error that
// kotlinx keeps internal.
package gh

import kotlinx.serialization.SerializationException

typealias b_2<T> = kotlinx.serialization.KSerializer<T>

typealias c_2 = kotlinx.serialization.MissingFieldException

class m_2(index: Int) : SerializationException("An unknown field for index $index")
