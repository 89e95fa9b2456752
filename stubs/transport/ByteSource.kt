// Stand-in name for gRPC's Drainable (the real interface from grpc-api).
package transport

import io.grpc.Drainable

interface ByteSource : Drainable
