/*
 * A no-argument action that passes a fixed message string to messageCallback, or, when useCallback
 * is false, asks InterstitialManager to show an interstitial with the stored tracker. kind decides
 * how activityOrHost is turned into the activity passed along.
 */
package app.ads.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.video.videoconverter.base.BaseActivity2;

import crypto.Holder;

import kotlin.Unit;

import app.ads2.InterstitialManager;

public final class AppBackgroundAction extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final boolean useCallback;
    public final Holder tracker;
    public final Function1 messageCallback;
    /**
     * Must be a BaseActivity2 when kind is 0 and an ActivityHost otherwise, because the casts in
     * invoke throw ClassCastException on any other type.
     */
    public final Object activityOrHost;

    public AppBackgroundAction(boolean useCallback, Function1 messageCallback, Object activityOrHost, Holder tracker, int kind) {
        super(0);
        this.kind = kind;
        this.useCallback = useCallback;
        this.messageCallback = messageCallback;
        this.activityOrHost = activityOrHost;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                if (useCallback) {
                    // Callback mode never touches activityOrHost, so its type does not matter on
                    // this path.
                    messageCallback.invoke("app \u0111\u00e3 xu\u1ed1ng n\u1ec1n");
                } else {
                    InterstitialManager.showInterstitial((BaseActivity2) activityOrHost, tracker);
                }
                return Unit.INSTANCE;
            default:
                if (useCallback) {
                    messageCallback.invoke("app \u0111\u00e3 xu\u1ed1ng n\u1ec1n");
                } else {
                    InterstitialManager.showInterstitial(((ActivityHost) activityOrHost).getHostActivity(), tracker);
                }
                return Unit.INSTANCE;
        }
    }
}
