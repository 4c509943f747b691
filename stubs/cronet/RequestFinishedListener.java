/*
 * Stand-in for cronet's finished-request listener (cronet is not served).
 */
package cronet;

public interface RequestFinishedListener {
    void onRequestFinished(RequestFinishedDetails details);
}
