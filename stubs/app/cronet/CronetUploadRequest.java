/*
 * Stands in for the upload data sink of one request of cronet's Java engine (cronet is not served
 * here), as the decompiled grab-bag app/dispatch/TaskRunnable reads it: the request it uploads
 * for.
 */
package app.cronet;

public class CronetUploadRequest extends UploadSink {
    public JavaRequest request;
}
