/*
 * Stands in for androidx.activity's private fully-drawn reporter executor (obfuscated d.j) as
 * RunnableTask kind 9 runs it: b is the runnable still to run once. Nothing on this host builds one.
 */
package d;

public class j {
    public Runnable b;
}
