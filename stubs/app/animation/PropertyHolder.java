/*
 * Stands in for core-animation's property values holder (AndroidX, not served): a property name
 * and its float keyframes, evenly spaced over the animation.
 */
package app.animation;

public class PropertyHolder {
    public String propertyName;
    public float[] keyframes;

    public PropertyHolder(String propertyName, float[] keyframes) {
        this.propertyName = propertyName;
        this.keyframes = keyframes;
    }

    public void setFloatValues(float[] keyframes) {
        this.keyframes = keyframes;
    }

    /** The value at a fraction between 0 and 1, linear between neighbouring keyframes. */
    public float valueAt(float fraction) {
        if (keyframes == null || keyframes.length == 0) {
            return 0.0F;
        }
        if (keyframes.length == 1 || fraction <= 0.0F) {
            return keyframes[0];
        }
        if (fraction >= 1.0F) {
            return keyframes[keyframes.length - 1];
        }
        float position = fraction * (keyframes.length - 1);
        int index = (int) position;
        float part = position - index;
        return keyframes[index] + (keyframes[index + 1] - keyframes[index]) * part;
    }
}
