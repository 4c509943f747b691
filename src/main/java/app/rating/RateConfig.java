/*
 * Mutable settings with defaults: disabled, 30-second interval, empty message, 3-second delay,
 * visible.
 */
package app.rating;

import app.ads.AdUnit;

public final class RateConfig {
    public boolean enabled = false;
    public int intervalSeconds = 30;
    public String message = "";

    public AdUnit adUnit;
    public long delaySeconds = 3;


    public boolean visible = true;
}
