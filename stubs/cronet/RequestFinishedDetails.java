/*
 * Stand-in for cronet's finished-request information (cronet is not served); app/task/TaskRunner
 * kind 14 only hands it to a RequestFinishedListener, so it declares nothing.
 */
package cronet;

public class RequestFinishedDetails {
}
