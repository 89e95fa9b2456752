// Stand-in for gRPC's Status (minified name rpc.CallStatus): the outcome a call or channel ends with.
package rpc

class CallStatus(@JvmField val code: Int, @JvmField val description: String?)
