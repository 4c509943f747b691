/*
 * Stands in for datatransport's package-private CCT backend as MultiHandler.send reads it: the
 * read timeout and the JSON encoder of the batched log request.
 */
package backend;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.DataEncoder;

public final class CctBackend {
    public int readTimeout = 40000;
    public DataEncoder dataEncoder = BatchedLogRequest.createDataEncoder();
}
