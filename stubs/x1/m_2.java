/*
 * Stands in for media3's private NetworkTypeObserver telephony callback: on API 31+ a 4G network
 * is told apart from 5G-NSA by the display info; it reports 5G-NSA (10) for an NR override and
 * otherwise the 4G type (5) to the observer.
 */
package x1;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class m_2 extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final n_2 observer;

    public m_2(n_2 observer) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        boolean isNr = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        n_2.b(observer, isNr ? 10 : 5);
    }
}
