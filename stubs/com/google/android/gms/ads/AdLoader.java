/*
 * Stand-in for Google Mobile Ads (classic) AdLoader, which is not served here, as the app's native
 * loader builds it from the SDK's internals: a is the request converter, b the context, c the
 * loader binder that sends requests. The stand-in binder answers every request with a network
 * error, so no native ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;

import e6.e3_2;
import e6.f4_2;

public class AdLoader {
    public final f4_2 a;
    public final Context b;
    public final e3_2 c;

    public AdLoader(Context context, e3_2 loader, f4_2 converter) {
        this.b = context;
        this.c = loader;
        this.a = converter;
    }
}
