// Stand-in for kotlinx.serialization's SerializersModule under the readable name app/codec's copies use.
package modules

interface SerializersModule
