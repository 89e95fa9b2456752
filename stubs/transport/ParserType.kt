// Stand-in name for gRPC's MethodDescriptor.PrototypeMarshaller (the real interface from grpc-api).
package transport

import io.grpc.MethodDescriptor

interface ParserType<T> : MethodDescriptor.PrototypeMarshaller<T>
