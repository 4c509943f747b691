/*
 * CountDownTimer whose finish runs the onFinished function of its CountdownConfig. Duration and
 * interval are passed to the constructor separately, and ticks do nothing.
 */
package app.rating;

import android.os.CountDownTimer;

public final class RateCountdownTimer extends CountDownTimer {

    public final CountdownConfig owner;

    public RateCountdownTimer(CountdownConfig config, long millis, long interval) {
        super(millis, interval);
        owner = config;
    }

    @Override
    public void onFinish() {
        owner.onFinished.invoke();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
