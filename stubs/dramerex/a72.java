/*
 * Stands in for the ad content container of Google Mobile Ads next-gen (obfuscated dramerex.a72),
 * which is not served here: the frame the content goes into (c) and whether the container was
 * destroyed (d). DispatchRunnable kind 1 fills it; no ad content exists here.
 */
package dramerex;

import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public class a72 {
    public final FrameLayout c;
    public final AtomicBoolean d = new AtomicBoolean();

    public a72(FrameLayout c) {
        this.c = c;
    }
}
