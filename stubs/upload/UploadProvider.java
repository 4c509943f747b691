/*
 * Stands in for cronet's UploadDataProvider (cronet is not served here): the body of a request
 * with an upload. MultiTypeDispatcher only checks for one and hands it on, so it declares nothing.
 */
package upload;

public abstract class UploadProvider {
}
