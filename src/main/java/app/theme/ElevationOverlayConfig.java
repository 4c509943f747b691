package app.theme;

import android.content.Context;

import app.font.b_2;

import com.audio.videoformat.formatchanger.videoconverter.R;

/**
 * Theme values are read once, at construction, and kept in final fields.
 */
public class ElevationOverlayConfig {

    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int colorSurface;
    public final float displayDensity;

    public ElevationOverlayConfig(Context context) {
        elevationOverlayEnabled = b_2.b(context, R.attr.elevationOverlayEnabled, false);
        elevationOverlayColor = d0.b_2.i(context, R.attr.elevationOverlayColor, 0);
        colorSurface = d0.b_2.i(context, R.attr.colorSurface, 0);
        // Density is captured once, so this object does not follow later configuration changes.
        displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
