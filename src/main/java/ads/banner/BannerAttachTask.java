/*
 * Places a loaded banner ad's view inside a BannerAdView. The body clears the host, stores the ad
 * in its bannerAd field, sets minimum dimensions and requests layout. It reports CREATED with the
 * hosting Activity when there is one, then moves the ad's view from any old parent into the host.
 * create and invoke rebuild the task from the captured view and ad.
 */
package ads.banner;

import dramerex.d21;
import dramerex.j21;
import dramerex.rp;
import dramerex.u_2;
import dramerex.vh0;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import ads.core.LoadedAd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAttachTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerAdView bannerView;
    public final BannerAd bannerAd;

    public BannerAttachTask(BannerAdView bannerView, BannerAd bannerAd, Continuation continuation) {
        super(2, continuation);
        this.bannerView = bannerView;
        this.bannerAd = bannerAd;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BannerAttachTask(bannerView, bannerAd, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        BannerAttachTask task = new BannerAttachTask(bannerView, bannerAd, continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int flags = BannerAdView.NO_FLAGS;
        BannerAdView view = this.bannerView;
        Context context = view.getContext();
        Activity activity;
        // Only a context that is itself an Activity qualifies; any other context leaves activity
        // null and skips the lifecycle notification below.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        // Clears earlier content, so afterwards the host holds only the new ad's view.
        view.removeAllViews();
        BannerAd ad = bannerAd;
        view.bannerAd = ad;
        // The ad must be an rp, and later a LoadedAd; any other BannerAd implementation throws
        // ClassCastException here.
        rp adImpl = (rp) ad;
        AdSize adSize = adImpl.b().l();
        if (view.bannerAd == null) {
            view.setMinimumHeight(0);
            view.setMinimumWidth(0);
        } else if (adSize == null) {
            view.setMinimumHeight(0);
            view.setMinimumWidth(0);
        } else {
            // Ad size is given in dp; convert to pixels for the minimum dimensions
            Context heightContext = view.getContext();
            Intrinsics.checkNotNullExpressionValue(heightContext, "getContext(...)");
            float height = adSize.height;
            DisplayMetrics heightMetrics = heightContext.getResources().getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(heightMetrics, "getDisplayMetrics(...)");
            view.setMinimumHeight((int) (float) Math.ceil(TypedValue.applyDimension(1, height, heightMetrics)));
            Context widthContext = view.getContext();
            Intrinsics.checkNotNullExpressionValue(widthContext, "getContext(...)");
            float width = adSize.width;
            DisplayMetrics widthMetrics = widthContext.getResources().getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(widthMetrics, "getDisplayMetrics(...)");
            view.setMinimumWidth((int) (float) Math.ceil(TypedValue.applyDimension(1, width, widthMetrics)));
        }
        // Requests a new layout pass so the minimum sizes just set take effect.
        view.requestLayout();
        if (activity != null) {
            ((dramerex.i0_2) ((vh0) d21.a()).E.get()).a(activity, u_2.CREATED);
        }
        View adView = adImpl.c;
        // Android allows a view only one parent, and addView throws IllegalStateException
        // otherwise, so the old parent must release it first.
        ViewParent parent = adView.getParent();
        if (parent instanceof ViewGroup) {
            // The source name is used only in the log message.
            String source = ((LoadedAd) ad).getAd().getResponseInfo().getAdSourceName();
            bc.b_2 logger = j21.a;
            j21.c("Banner view provided from " + source + " already has a parent view. Removing its old parent.", null);
            ((ViewGroup) parent).removeView(adView);
        }
        view.addView(adView);
        return Unit.INSTANCE;
    }
}
