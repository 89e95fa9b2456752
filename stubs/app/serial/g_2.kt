// Stand-in for kotlinx.serialization's SerialDescriptor (minified name app.serial.g_2): the real interface.
package app.serial

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
