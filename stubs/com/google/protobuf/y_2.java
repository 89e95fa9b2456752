// Stand-in for protobuf-lite's CodedOutputStream statics (minified name y_2): its logger.
package com.google.protobuf;

import java.util.logging.Logger;

public final class y_2 {
    public static final Logger d = Logger.getLogger(CodedOutputStream.class.getName());
}
