/*
 * Stand-in for the Google Mobile Ads (classic) request converter (obfuscated e6.f4_2), which is not
 * served here: a(context, request) turns a built request into the parcel a loader sends.
 */
package e6;

import android.content.Context;

public final class f4_2 {
    public static final f4_2 a = new f4_2();

    private f4_2() {}

    public Object a(Context context, o2_2 request) {
        return request;
    }
}
