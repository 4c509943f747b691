/*
 * Stand-in for WorkManager's task executor as the decompiled ConstraintTracker names it
 * (obfuscated a7.b_2): d is the executor that runs listener updates on the main thread.
 */
package a7;

public class b_2 {
    public Object d;
}
