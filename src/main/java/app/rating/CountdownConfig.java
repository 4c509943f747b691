/*
 * Fixed countdown settings: total duration and tick interval in milliseconds, plus a Kotlin
 * function that RateCountdownTimer runs on finish.
 */
package app.rating;

public final class CountdownConfig {
    public final long durationMs;
    public final long intervalMs;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFinished;

    public CountdownConfig(long durationMs, long intervalMs, kotlin.jvm.functions.Function0<kotlin.Unit> onFinished) {
        this.durationMs = durationMs;
        this.intervalMs = intervalMs;
        this.onFinished = onFinished;
    }
}
