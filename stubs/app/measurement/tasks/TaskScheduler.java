/*
 * Stands in for the measurement SDK's internal scheduler of delayed tasks (not public in
 * firebase-analytics), which BaseTask is built with; nothing here calls a member of it.
 */
package app.measurement.tasks;

public class TaskScheduler {
}
