/*
 * Stands in for an ads task of Google Mobile Ads next-gen (obfuscated app.task.w0_2), which is not
 * served here; DispatchRunnable kind 2 hands it to an executor inside a dramerex.hg command.
 * Nothing on this host builds one.
 */
package app.task;

public class w0_2 {
}
