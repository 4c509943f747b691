package app.ui;

import android.os.RemoteException;
import android.util.Log;

import app.consent.GoogleMobileAdsConsentManager;

import com.google.android.gms.internal.ads.zzbbf;
import com.google.android.gms.internal.ads.zzbcw;
import com.google.android.gms.internal.ads.zzbnq;
import com.google.android.gms.internal.ads.zzbzd;
import com.google.android.gms.internal.ads.zzbzo;
import com.video.videoconverter.ui.activity.SplashActivity;

import e6.t2_2;
import e6.u2_2;
import e6.u_2;
import e6.v2_2;
import e6.w2_2;

/**
 * Decides after the consent update whether ads may load, then starts the Mobile Ads SDK at most
 * once per activity.
 */
public final class SplashConsentListener implements GoogleMobileAdsConsentManager.ConsentListener {
    public final SplashActivity activity;

    @Override
    public final void onConsentInfoUpdated(r8.e_2 formError) {
        boolean loadAnyway;
        SplashActivity activity = this.activity;
        String tag = activity.tag;
        StringBuilder builder = new StringBuilder("lfffff fffff ");
        GoogleMobileAdsConsentManager consentManager = activity.googleMobileAdsConsentManager;
        builder.append(consentManager.consentInformation.canRequestAds());
        Log.w(tag, builder.toString());

        if (formError != null) {
            // Only error code 3 lets loading go ahead when canRequestAds is false; any other
            // error, or no error, leaves the decision to canRequestAds.
            if (formError.a == 3) {
                loadAnyway = true;
            } else {
                loadAnyway = false;
            }
            Log.w(activity.tag, formError.a + ": " + formError.b);
        } else {
            loadAnyway = false;
        }

        GoogleMobileAdsConsentManager currentManager = activity.googleMobileAdsConsentManager;
        // With no permission to request ads, the ad flow ends here and the app moves to the next
        // screen.
        if (!currentManager.consentInformation.canRequestAds() && !loadAnyway) {
            activity.adFlowFinished = true;
            activity.continueToNextScreen();
            return;
        }
        Log.w(activity.tag, "start load ad");
        // getAndSet makes SDK initialization start once, even if consent updates arrive more than
        // once.
        if (!activity.mobileAdsInitialized.getAndSet(true)) {
            Log.w(activity.tag, "init ads sdk");
            SplashAdInitializer splashAdInitializer = new SplashAdInitializer(activity);
            w2_2 settingManager = w2_2.c();
            // If initialization is already running, the initializer is queued. If it has finished,
            // the initializer is called at once with the current status. Otherwise this call marks
            // it running and queues it.
            synchronized (settingManager.a) {
                if (settingManager.c) {
                    settingManager.b.add(splashAdInitializer);
                    return;
                }
                if (settingManager.d) {
                    splashAdInitializer.a(settingManager.b());
                    return;
                }
                settingManager.c = true;
                settingManager.b.add(splashAdInitializer);
            }
            // Exactly one path runs initialization: one of two executors, or the calling thread as
            // the fallback when neither flag pair is set.
            synchronized (settingManager.e) {
                try {
                    settingManager.a(activity);
                    settingManager.f.zzs(new v2_2(settingManager));
                    settingManager.f.zzo(new zzbnq());
                } catch (RemoteException e) {
                    // A failed remote setup is logged, and initialization still continues below.
                    zzbzo.zzk("MobileAdsSettingManager initialization failed", e);
                }

                zzbbf.zza(activity);
                if (((Boolean) zzbcw.zza.zze()).booleanValue()) {
                    if (((Boolean) u_2.d.c.zzb(zzbbf.zzjz)).booleanValue()) {
                        zzbzo.zze("Initializing on bg thread");
                        zzbzd.zza.execute(new t2_2(settingManager, activity));
                        return;
                    }
                }
                if (((Boolean) zzbcw.zzb.zze()).booleanValue()) {
                    if (((Boolean) u_2.d.c.zzb(zzbbf.zzjz)).booleanValue()) {
                        zzbzd.zzb.execute(new u2_2(settingManager, activity, 0));
                        return;
                    }
                }
                zzbzo.zze("Initializing on calling thread");
                settingManager.e(activity);
            }
        }
    }

    public SplashConsentListener(SplashActivity activity) {
        this.activity = activity;
    }

}
