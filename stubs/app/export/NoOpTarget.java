/*
 * Stands in for the shrunk library class RunnableTask kind 27 runs on: its runnable only checks
 * that the target is there, so the class has no members.
 */
package app.export;

public final class NoOpTarget {
}
