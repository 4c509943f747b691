/*
 * Stand-in for the measurement SDK's internal connection to the install-referrer service (not
 * public in firebase-analytics): the referrer client and the package asked about, as
 * app/task/TaskRunner kind 25 reads them.
 */
package measurement;

public class ReferrerConnection {
    public Object client;
    public Object packageName;
}
