// Stand-in for kotlinx.serialization's SerialDescriptor under the readable names ValueSchema and ClassSchema
// that app/codec's ElementDecoder uses.
package schema

interface ValueSchema

interface ClassSchema
