/*
 * Assembles a rewarded ad by wrapping SDK components and fixed values in providers, then hands the
 * ad and the caller's callback to a dispatcher taken from the SDK graph. The request is wrapped
 * twice, once inside lf0 and once directly for zq. The REWARDED format and two FALSE flags feed
 * both jx and zq. The method returns as soon as the il task is passed to the dispatcher.
 */
package app.ads3;

import dramerex.ah0;
import dramerex.an1;
import dramerex.b53;
import dramerex.d21;
import dramerex.dp1;
import dramerex.gq0;
import dramerex.il;
import dramerex.jx;
import dramerex.lf0;
import dramerex.lh;
import dramerex.ma3;
import dramerex.mo;
import dramerex.ok1;
import dramerex.qn0;
import dramerex.rk;
import dramerex.tq;
import dramerex.v5_2;
import dramerex.vh0;
import dramerex.xb3;
import dramerex.xi;
import dramerex.xq;
import dramerex.zq;

import kotlin.jvm.functions.Function1;

import ads.response.f_2;
import ads.response.h_2;

/** Builds a rewarded ad from the ads SDK's component graph and dispatches its load with the callback. */
public final class RewardedAdLoader {
  public static void loadRewardedAd(h_2 request, f_2 callback) {
    xb3.d.getClass();
    v5_2.a.getClass();
    // d21.a() is read twice: its D3 entry supplies the dispatcher, while graph.c supplies the
    // shared components used below.
    dp1 dispatcher = (dp1) ((vh0) d21.a()).D3.get();
    vh0 graph = (vh0) d21.a();
    ma3 format = ma3.REWARDED;
    Boolean disabled = Boolean.FALSE;
    ok1 none = xi.a;
    an1 an = new an1(none, none, (lh) none, 9);
    gq0 anProvider = new gq0(an);
    vh0 component = graph.c;
    lh d0 = component.D0;
    xq xqValue = new xq(d0, 4);
    gq0 xqProvider = new gq0(xqValue);
    ok1 formatProvider = ok1.a(format);
    ok1 flagProvider = ok1.a(disabled);
    ok1 requestProvider = ok1.a(request);
    lf0 lf = new lf0(requestProvider);
    ok1 secondFlagProvider = ok1.a(disabled);
    qn0 v0 = component.V0;
    lh h = component.h;
    lh s = component.s;
    // The same xqProvider instance feeds both jx and zq, so both see the single xq built from
    // component.D0.
    jx jxValue = new jx(v0, formatProvider, lf, xqProvider, secondFlagProvider, h, s, none);
    gq0 jxProvider = new gq0(jxValue);
    ok1 secondRequestProvider = ok1.a(request);
    mo n = rk.n;
    gq0 nProvider = new gq0(n);
    tq tqValue = new tq(nProvider, 15);
    gq0 tqProvider = new gq0(tqValue);
    lh r4 = component.r4;
    qn0 t = component.t;
    lh s1 = component.s;
    lh g = component.G;
    lh d = component.d;
    ah0 t4 = component.t4;
    lh i0 = component.i0;
    zq zqValue =
        new zq(
            r4,
            t,
            anProvider,
            s1,
            g,
            xqProvider,
            formatProvider,
            d,
            flagProvider,
            jxProvider,
            secondRequestProvider,
            t4,
            tqProvider,
            i0,
            2);
    lh adProvider = new gq0(zqValue);
    new tq(nProvider, 8);
    // get() on the gq0 wrapper yields the ad built from zqValue, and the cast requires it to be a
    // b53.
    b53 ad = (b53) adProvider.get();
    // The callback is never called here; it only travels inside the il task given to the
    // dispatcher.
    dispatcher.a((Function1) new il(ad, callback, null, 3));
  }
}
