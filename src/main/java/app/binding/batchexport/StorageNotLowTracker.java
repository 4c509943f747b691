/*
 * Reports whether device storage is not low as a Boolean state. readState takes the current value
 * from the last sticky storage broadcast, and handleIntent updates it from later broadcasts
 * through setState. getIntentFilter supplies the two storage actions for both paths.
 */
package app.binding.batchexport;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import a7.DeviceCallback;
import app.worker.ChromiumLogger;

public final class StorageNotLowTracker extends BroadcastConstraintTracker {
    static {
        ChromiumLogger.createTag("StorageNotLowTracker");
    }

    public StorageNotLowTracker(Context context, DeviceCallback deviceCallback) {
        super(context, deviceCallback);
    }

    @Override
    public final Object readState() {
        // Registering a null receiver registers nothing; it only returns the last sticky broadcast
        // that matches the filter, or null if there is none.
        Intent intentRegisterReceiver = this.appContext.registerReceiver(null, getIntentFilter());
        // With no sticky broadcast, or one without an action, storage is treated as not low.
        if (intentRegisterReceiver == null || intentRegisterReceiver.getAction() == null) {
            return Boolean.TRUE;
        }
        return switch (intentRegisterReceiver.getAction()) {
            case "android.intent.action.DEVICE_STORAGE_LOW" -> Boolean.FALSE;
            case "android.intent.action.DEVICE_STORAGE_OK" -> Boolean.TRUE;
            // Any other action yields null rather than a Boolean.
            default -> null;
        };
    }

    @Override
    public final IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.DEVICE_STORAGE_OK");
        intentFilter.addAction("android.intent.action.DEVICE_STORAGE_LOW");
        return intentFilter;
    }

    @Override
    public final void handleIntent(Intent intent) {
        // Intents without an action are ignored and leave the current state unchanged.
        if (intent.getAction() == null) {
            return;
        }
        ChromiumLogger logger = ChromiumLogger.get();
        intent.getAction();
        logger.debug();
        String action = intent.getAction();
        action.getClass();
        // LOW maps to FALSE and OK to TRUE, the same mapping readState uses; any other action
        // changes nothing.
        switch (action) {
            case "android.intent.action.DEVICE_STORAGE_LOW" -> {
                setState(Boolean.FALSE);
                return;
            }
            case "android.intent.action.DEVICE_STORAGE_OK" -> {
                setState(Boolean.TRUE);
                return;
            }
            default -> {
                return;
            }
        }
    }
}
