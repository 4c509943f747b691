/*
 * One frame-rate choice of the converter: ORIGINAL keeps the source rate (value -1), NORMAL is a
 * listed rate, CUSTOM one the user typed. premium marks a rate that needs pro; checked marks the
 * row shown as chosen in the frame-rate dialog.
 */
package app.export3;

import app.dialog.SizeMode;

public final class RateOption {
    public SizeMode sizeMode;
    public float value;
    public boolean premium;
    public boolean checked;

    public RateOption(SizeMode sizeMode, float value, boolean premium) {
        this.sizeMode = sizeMode;
        this.value = value;
        this.premium = premium;
    }
}
