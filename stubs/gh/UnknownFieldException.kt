// Stand-in for kotlinx.serialization's UnknownFieldException (minified name gh.m_2), which kotlinx keeps internal.
package gh

import kotlinx.serialization.SerializationException

class UnknownFieldException(index: Int) : SerializationException("An unknown field for index $index")
