/*
 * Classic Google Mobile Ads native ad loader for one frame: the constructor inflates the native
 * ad layout (resId, or layout_admob_native) and builds an AdLoader for the unit whose native ad
 * listener fills that layout and puts it in the frame, and whose ad listener (ExportListener)
 * passes a failed load to listener. loadAd sends one request.
 */
package app.ads

import android.content.Context
import android.os.RemoteException
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.audio.videoformat.formatchanger.videoconverter.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.zzbbf
import com.google.android.gms.internal.ads.zzbcw
import com.google.android.gms.internal.ads.zzbdz
import com.google.android.gms.internal.ads.zzbnq
import com.google.android.gms.internal.ads.zzbrf
import com.google.android.gms.internal.ads.zzbzd
import com.google.android.gms.internal.ads.zzbzo
import e6.e3_2
import e6.f3_2
import e6.f4_2
import e6.j0_2
import e6.l_2
import e6.n2_2
import e6.o2_2
import e6.s_2
import e6.u2_2
import e6.u_2
import e6.x3_2
import java.util.Objects
import nativead.asyncLayoutInflator_NativeAdBinder

class NativeAdLoader(
    private val context: Context,
    layout: FrameLayout,
    private val adUnitId: String,
    resId: Int
) {

    /**
     * Nothing in this class reads or sets it; ExportListener and the binder are handed this
     * instance instead.
     */
    var listener: NativeAdListener? = null
    private var adLoader: AdLoader? = null

    init {
        // A resId of 0 or less selects R.layout.layout_admob_native. The root of the chosen layout
        // must be a NativeAdView, or the cast throws ClassCastException. That happens before the
        // try below, so the try does not catch it.
        val adView = LayoutInflater
            .from(context)
            .inflate(
                if (resId > 0) resId
                else R.layout.layout_admob_native
                , null) as NativeAdView
        // Only OutOfMemoryError is caught at this level, and it leaves adLoader null, so later
        // loadAd calls send nothing.
        try {
            Preconditions.checkNotNull(context, "context cannot be null")
            val client = s_2.f.b
            val nativeAdOptionsParcel = zzbnq()
            Objects.requireNonNull(client)
            // Each builder call below sits in its own try. A RemoteException in one is logged, and
            // the remaining setup steps still run.
            val builder =
                l_2(client, context, adUnitId, nativeAdOptionsParcel).d(context, false) as j0_2
            try {
                // Registers the native ad callback, wrapping a binder built from the frame, this
                // loader and the inflated view.
                builder.zzk(
                    zzbrf(
                        asyncLayoutInflator_NativeAdBinder(
                            layout,
                            this,
                            adView
                        )
                    )
                )
            } catch (e: RemoteException) {
                zzbzo.zzk("Failed to add google native ad listener", e)
            }
            val exportListener = ExportListener(this)
            try {
                builder.zzl(x3_2(exportListener))
            } catch (e: RemoteException) {
                zzbzo.zzk("Failed to set AdListener.", e)
            }
            try {
                // The native ad options are fixed constants and do not depend on any constructor
                // argument.
                builder.zzo(
                    zzbdz(
                        4,
                        false,
                        -1,
                        false,
                        1,
                        null,
                        false,
                        0,
                        0,
                        false
                    )
                )
            } catch (e: RemoteException) {
                zzbzo.zzk("Failed to specify native ad options", e)
            }
            // If building fails with a RemoteException, a loader is still made around a fallback
            // object. So adLoader is non-null whenever this point is reached.
            adLoader = try {
                AdLoader(context, builder.zze(), f4_2.a)
            } catch (e: RemoteException) {
                zzbzo.zzh("Failed to build AdLoader.", e)
                val fallback = f3_2()
                AdLoader(context, e3_2(fallback), f4_2.a)
            }
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    fun loadAd(){
        // A fresh request builder and config are made on every call. The fixed string is added to
        // the builder's d list each time.
        val requestBuilder = n2_2()
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val config = o2_2(requestBuilder)
        // Does nothing if construction stopped early and adLoader is null. Inside apply, a, b and
        // c refer to the loader's own members.
        adLoader?.apply{
            zzbbf.zza(b)
            // When both flags read true, the work is handed to the zzbzd.zzb executor instead of
            // the caller's thread. Otherwise the call is made directly, and a RemoteException is
            // only logged, so the caller gets no failure signal here.
            if (zzbcw.zzc.zze() as Boolean && u_2.d.c.zzb(zzbbf.zzjA) as Boolean) {
                zzbzd.zzb.execute(u2_2(this, config, 1))
            } else {
                try {
                    c.zzg(a.a(b, config))
                } catch (e: RemoteException) {
                    zzbzo.zzh("Failed to load ad.", e)
                }
            }
        }
    }

    /**
     * Callback contract for this loader's results; failCode carries an integer failure code.
     */
    interface NativeAdListener{
        fun onAdLoaded()
        fun onAdFailed(failCode: Int)
    }
}
