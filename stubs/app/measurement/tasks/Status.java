/*
 * Stands in for the state enum of a library's sequential executor worker (not public), as the
 * decompiled SwitchMapHolder maps it: the four states in order, the same names the worker's
 * toString prints for states 1 to 4.
 */
package app.measurement.tasks;

public enum Status {
    IDLE,
    QUEUING,
    QUEUED,
    RUNNING
}
