/*
 * Stand-in for the task executor under the renamed name StorageNotLowTracker takes; it is the
 * same task executor as a7.b_2.
 */
package a7;

public class DeviceCallback extends b_2 {
}
