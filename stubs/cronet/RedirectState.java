/*
 * Stand-in for the redirect information cronet hands to a request callback (cronet is not served):
 * the response that redirected.
 */
package cronet;

public class RedirectState {
    public Object responseInfo;
}
