/*
 * Stands in for the upload data sink of cronet's Java engine (cronet is not served here); the
 * decompiled grab-bag app/dispatch/TaskRunnable reads it as a CronetUploadRequest.
 */
package app.cronet;

public abstract class UploadSink {
}
