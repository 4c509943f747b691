/*
 * Stand-in for the retry result a work-runtime worker completes with, as the decompiled grab-bag
 * app/task/TaskRunner kind 18 builds it for an older worker layout; it is only handed on, so it
 * has no members here.
 */
package workresult;

public class RetryResult {
}
