/*
 * Frame layout that hosts a banner ad and starts loading it. loadAd first hands any earlier
 * pending request to a task launched on a shared scope. It then configures an ik0 builder for the
 * BANNER format with the request and builds a graph. The loader gets an lp job that wraps that
 * graph, the callback holder and this view, and the graph's request is kept as pendingRequest.
 * bannerAd is assigned outside this class, by BannerAttachTask.
 */
package ads.banner;

import dramerex.d21;
import dramerex.dp1;
import dramerex.ik0;
import dramerex.lh;
import dramerex.lp;
import dramerex.ma3;
import dramerex.vh0;
import dramerex.z_2;

import android.content.Context;
import android.widget.FrameLayout;


import app.ads.TypedHolder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import re.l_2;

public final class BannerAdView extends FrameLayout {
    /**
     * Always zero; BannerAttachTask reads it into a local.
     */
    public static final int NO_FLAGS;
    public BannerAd bannerAd;
    /**
     * Replaced on every loadAd call, so only the latest request is held; null until the first
     * load.
     */
    public l_2 pendingRequest;

    static {
        NO_FLAGS = 0;
    }

    public BannerAdView(Context context) {
        super(context);
    }

    public final BannerAd getBannerAd() {
        return this.bannerAd;
    }

    public final void loadAd(ResolvedBannerRequest request, t8.f_2 adLoadCallback) {
        Intrinsics.checkNotNullParameter(adLoadCallback, "adLoadCallback");
        // Read before the new request overwrites the field, so the earlier request can still be
        // handed to the launched task.
        l_2 previousRequest = this.pendingRequest;
        if (previousRequest != null) {
            BuildersKt.launch((CoroutineScope) ((vh0) d21.a()).t.get(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new z_2(previousRequest, null, 15));
        }
        TypedHolder typedHolder = new TypedHolder(9, adLoadCallback, this);
        dp1 loader = (dp1) ((vh0) d21.a()).D3.get();
        vh0 component = (vh0) d21.a();
        ik0 builder = new ik0(component.c, 1);
        builder.d = ma3.BANNER;
        builder.b = request;
        builder.c = request;
        builder.a$1(request);
        builder.a(request);
        builder.b(false);
        f_2 graph = ((ik0) builder.a_5()).a();
        loader.a((Function1) new lp(graph, typedHolder, this, null, 0));
        // Assigned after the loader receives the job, and taken from the same graph that the job
        // wraps.
        this.pendingRequest = (l_2) ((lh) graph.j).get();
    }
}
