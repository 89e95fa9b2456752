// Stand-in name for gRPC's KnownLength (the real interface from grpc-api).
package transport

import io.grpc.KnownLength

interface ParserSource : KnownLength
