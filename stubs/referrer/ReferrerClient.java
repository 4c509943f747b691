/*
 * Stand-in for the measurement SDK's internal install-referrer client (not public in
 * firebase-analytics): the runtime it belongs to.
 */
package referrer;

public class ReferrerClient {
    public Object runtime;
}
