/*
 * Stand-in for the redirect information cronet hands to a request callback (cronet is not served);
 * app/task/TaskRunner kind 12 only passes it on, so it declares nothing.
 */
package cronet;

public class RedirectState {
}
