/*
 * Stands in for the shrunk result message that app.dispatch.TaskRunnable's billing branch passes
 * on to TransferHelper.notifyResult untouched; nothing reads it there, so it declares nothing.
 */
package app.results;

public class ResultHolder {
}
