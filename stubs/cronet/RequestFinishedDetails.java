/*
 * Stand-in for cronet's finished-request information (cronet is not served): the URL and how the
 * request ended.
 */
package cronet;

public class RequestFinishedDetails {
    public String url;
    public int finishedReason;
}
