/*
 * Stands in for cronet's internal step interface of its plain-Java URL request (cronet is not
 * served here): runConnection opens and starts the request's HttpURLConnection.
 */
package urlrequest;

public interface ConnectionTask {
    void runConnection();
}
