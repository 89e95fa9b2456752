// Stand-in for kotlinx.serialization's SerializationStrategy and DeserializationStrategy under the readable
// names app/codec's copies use.
package strategy

interface SerializationStrategy

interface DeserializationStrategy
