/*
 * Stand-in for the retry result a work-runtime worker completes with, as the decompiled grab-bag
 * app/task/TaskRunner kind 18 builds it for an older worker layout.
 */
package workresult;

public class RetryResult {
    @Override
    public String toString() {
        return "Retry";
    }
}
