/*
 * Stands in for the property animator of AndroidX's core-animation library (not served), whose
 * internal state PremiumActivity drives by hand to wobble the "hot" label. It keeps the fields the
 * screen sets and reads; setCurrentFraction puts the keyframe value for that fraction on the
 * target view (for "rotation", the label's rotation). Here no frame moves it further: the
 * scheduler's frame callback does nothing, so the label stays level.
 */
package app.animation;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class PropertyAnimator {
    public static final TimeInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    public ArrayList<Object> listeners;
    public ArrayList<Object> updateListeners;
    public ArrayList<Object> pauseListeners;
    public long startTime = -1L;
    public float seekFraction = -1.0F;
    public float overallFraction;
    public long lastFrameTime = -1L;
    public boolean running;
    public boolean started;
    public boolean reversing;
    public boolean initialized;
    public boolean paused;
    public long duration = 300L;
    public int repeatCount;
    public TimeInterpolator interpolator = DEFAULT_INTERPOLATOR;
    public float lastFraction = -1.0F;
    public WeakReference<?> target;
    public PropertyHolder[] values;
    public final HashMap<String, PropertyHolder> valuesMap = new HashMap<>();

    public void setValues(PropertyHolder... holders) {
        values = holders;
        valuesMap.clear();
        for (PropertyHolder holder : holders) {
            valuesMap.put(holder.propertyName, holder);
        }
        initialized = false;
    }

    public void startAnimation() {
        initialized = true;
        running = true;
    }

    public void cancel() {
        started = false;
        running = false;
    }

    public void setCurrentFraction(float fraction) {
        overallFraction = fraction;
        Object view = target != null ? target.get() : null;
        if (!(view instanceof View) || values == null) {
            return;
        }
        for (PropertyHolder holder : values) {
            if ("rotation".equals(holder.propertyName)) {
                ((View) view).setRotation(holder.valueAt(interpolator.getInterpolation(fraction)));
            }
        }
    }
}
