/*
 * Stand-in for WorkManager's constraint listener as the decompiled ConstraintTracker names it
 * (obfuscated z4.b_2); the tracker only adds and removes listeners, so it has no members here.
 */
package z4;

public interface b_2 {
}
