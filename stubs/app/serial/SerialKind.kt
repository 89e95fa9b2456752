// Stand-in for kotlinx.serialization's SerialKind under the readable name app/serial's kind copies extend.
package app.serial

abstract class SerialKind
