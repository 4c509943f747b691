/*
 * Applies a consent change to an EventProcessor on whatever thread runs it. run() stores oldValue,
 * updates the session at startTime unless the DEFER_SESSION_UPDATE path is active, applies
 * oldValue at endTime with the forced flag, and finally reports the change from oldValue to
 * newValue.
 */
package app.measurement.tasks;

import measurementflags.zznh;

public final class EventTask implements Runnable {

    public final ConsentPolicy oldValue;
    public final long startTime;
    public final long endTime;
    public final boolean forced;
    public final ConsentPolicy newValue;
    public final EventProcessor owner;

    public EventTask(EventProcessor owner, ConsentPolicy oldValue, long startTime, long endTime, boolean forced, ConsentPolicy newValue) {
        this.oldValue = oldValue;
        this.startTime = startTime;
        this.endTime = endTime;
        this.forced = forced;
        this.newValue = newValue;
        this.owner = owner;
    }

    @Override
    public final void run() {
        EventProcessor processor = this.owner;

        ConsentPolicy observed = this.oldValue;
        processor.storeConsent(observed);
        // The session update is skipped only when zznh.zza() and the DEFER_SESSION_UPDATE flag are
        // both true; if zza() returns false it runs whatever the flag says.
        if (!zznh.zza() || !((MeasurementConfig) processor.config).flags.isEnabled(null, FeatureFlags.DEFER_SESSION_UPDATE)) {
            processor.updateSession(this.startTime, false);
        }

        boolean flag = this.forced;
        // Consent is applied after the session update, with endTime and the forced flag; the third
        // argument is always true here.
        EventProcessor.applyConsent(owner, this.oldValue, this.endTime, true, flag);
        EventProcessor.onConsentUpdated(processor, observed, this.newValue);
    }
}
