package app.rating;

/**
 * Timing values in milliseconds, plus the action run when RateCountdownTimer finishes.
 */
public final class CountdownConfig {
    public final long durationMs;
    public final long intervalMs;
    public final sa.a_2<ja.m_2> onFinished;

    public CountdownConfig(long durationMs, long intervalMs, sa.a_2<ja.m_2> onFinished) {
        this.durationMs = durationMs;
        this.intervalMs = intervalMs;
        this.onFinished = onFinished;
    }
}
