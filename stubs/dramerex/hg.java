/*
 * Stands in for a command of Google Mobile Ads next-gen (obfuscated dramerex.hg), which is not
 * served here: it carries an ads task (app.task.w0_2) to its owner's executor. No ad work exists on
 * this host, so running it does nothing.
 */
package dramerex;

public final class hg implements Runnable {
    public final m11 owner;
    public final app.task.w0_2 task;
    public final int attempt;
    public final long delayMs;
    public final int kind;

    public hg(m11 owner, app.task.w0_2 task, int attempt, long delayMs, int kind) {
        this.owner = owner;
        this.task = task;
        this.attempt = attempt;
        this.delayMs = delayMs;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
