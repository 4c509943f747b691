/*
 * Adapts one wrapped object to many unrelated callback interfaces, so a single class can serve as
 * listener, factory or helper for players, ads, menus, list animations, codecs and caches. Each
 * constructor fixes target and kind. Most methods cast target to the type they need and forward to
 * it, so calling a method on a wrapper built around a different target throws ClassCastException.
 * Only release and w read kind to choose between two target types. Two static helpers stand apart:
 * one builds a codec string, the other names files in the cache that getCacheDirectory and
 * writeToCacheFile manage.
 */
package app.delegate;

import android.app.Service;
import android.content.Context;
import android.content.res.AssetManager;
import android.media.MediaCodec;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdActionTask;
import app.ads2.AdCallbackTask;
import app.ads2.AdStateListener;
import app.ads2.AppOpenAdManager;
import app.ads2.MainHandler;

import app.dialog.OnFinishedCallback;

import com.video.videoconverter.ui.activity.AVIPlayer;
import com.video.videoconverter.ui.activity.HomeActivity;
import com.video.videoconverter.ui.activity.PlayVideoActivity;

import d4.e1_2;
import d4.i_2;
import d4.o0;
import d4.o1_2;

import app.binding.batch.ImageGridBinding;

import ef.h1_2;

import f7.j;

import g2.k;

import i.x_2;
import i.y_2;

import j6.p_2;
import j6.q_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import l1.u_2;

import app.measurement.tasks.i1_2;
import app.measurement.tasks.n0_2;

import listeners.TimelineListener;

import n.v_2;

import o.n_2;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

import player.PlayerScreen;

import ads.response.f_2;
import ads.response.r_2;

import u1.h_2;

import x1.o_2;

public class TypedWrapper implements b4.d_2, f_2, o1_2, h1_2, a7.a_2, OnFinishedCallback, AdStateListener, k, v_2, TimelineListener, q_2, j6.a_2, c6.b_2, h7.b_2, n_2, p8.b_2 {
    // Wrapped object; its type depends on kind
    public final Object target;
    /**
     * Set once at construction; release and w switch on it, and the other constructors and the
     * static builder fix it at values such as 2, 26 and 27.
     */
    public final int kind;

    public TypedWrapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * After G(2), two values are read from data. The first value's upper bits shifted right by one
     * give i, and its lowest bit becomes bit 5 of a level whose lower bits are bits 3 to 7 of the
     * second value. Only i of 4, 5, 7, 8 or 9 maps to a prefix; anything else returns null.
     * Example: values 11 and 48 give i = 5 and level (1 << 5) | 6 = 38, so the result is
     * dvhe.05.38.
     */
    public static TypedWrapper buildCodecString(o_2 data) {
        data.G(2);
        int readUnsignedByte = data.t();
        int i = readUnsignedByte >> 1;
        int readUnsignedByte2 = ((readUnsignedByte & 1) << 5) | ((data.t() >> 3) & 31);
        String str = null;
        if (!(i == 4 || i == 5 || i == 7)) {
            if (i == 8) {
                str = "hev1";
            } else if (i == 9) {
                str = "avc3";
            }
        } else {
            str = "dvhe";
        }
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(".0");
        sb.append(i);
        // The level gets a leading zero below 10, so 6 prints as .06 and 38 as .38. Every accepted
        // i is below 10, so the fixed .0 prefix always yields two digits.
        sb.append(readUnsignedByte2 < 10 ? ".0" : ".");
        sb.append(readUnsignedByte2);
        return new TypedWrapper(sb.toString(), 26);
    }

    /**
     * Removes every run of non-word characters from the key, so a-b.c becomes abc. With an
     * extension of .json, the name is lottie_cache_abc.temp.json while the file is still being
     * written and lottie_cache_abc.json once final.
     */
    public static String getCacheFileName(String cacheKey, CacheKey cacheKeyHint, boolean isTemp) {
        StringBuilder sb = new StringBuilder();
        sb.append("lottie_cache_");
        sb.append(cacheKey.replaceAll("\\W+", ""));
        sb.append(isTemp ? ".temp".concat(cacheKeyHint.extension) : cacheKeyHint.extension);
        return sb.toString();
    }

    public UUID getUuid() {
        return h_2.a;
    }

    public int getVersion() {
        return 1;
    }

    /**
     * Returns a list holding only cls2 when cls2 is already a supertype of cls. Otherwise cls2 is
     * added once for every entry whose a accepts cls and whose b is assignable to cls2, so the
     * list length counts the matching entries and is empty when none match.
     */
    public synchronized ArrayList getMatchingClasses(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            Iterator it = ((ArrayList) this.target).iterator();
            while (true) {
                if (it.hasNext()) {
                    r6.b_2 entry = (r6.b_2) it.next();
                    if (entry.a.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.b)) {
                        arrayList.add(cls2);
                    }
                } else {
                    break;
                }
            }
        }
        return arrayList;
    }

    public void flushPendingUpdates() {
        ((u_2) this.target).e.M();
    }

    /**
     * A regular file holding the directory's name is deleted first, because mkdirs cannot create a
     * directory over it. The results of delete and mkdirs are not checked.
     */
    public File getCacheDirectory() {
        j appContext = (j) this.target;
        File file = new File(appContext.a.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * When preInfo exists and either coordinate differs from postInfo, animator.g decides whether
     * to schedule, given the old and new coordinates. Otherwise the view is made fully transparent
     * and queued on animator.i, which always counts as a request. recyclerView.U() runs only when
     * a request was made.
     */
    public void animateChange(e1_2 holder, c2.j preInfo, c2.j postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        holder.o(false);
        i_2 animator = (i_2) recyclerView.M;
        boolean z;
        if (preInfo != null && (preInfo.a != postInfo.a || preInfo.b != postInfo.b)) {
            int i = preInfo.a;
            int i2 = preInfo.b;
            int i3 = postInfo.a;
            int i4 = postInfo.b;
            z = animator.g(holder, i, i2, i3, i4);
        } else {
            animator.l(holder);
            holder.a.setAlpha(0.0f);
            animator.i.add(holder);
            z = true;
        }
        if (z) {
            recyclerView.U();
        }
    }

    /**
     * A missing postInfo falls back to the view's current left and top. A move is animated only
     * when holder.i() is false and the position changed; the view is first laid out at the new
     * spot at its current size. Example: pre (0, 0) and post (0, 120) place the view at top 120
     * and call g(holder, 0, 0, 0, 120).
     */
    public void animateMove(e1_2 holder, c2.j preInfo, c2.j postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.c.l(holder);
        recyclerView.f(holder);
        holder.o(false);
        i_2 animator = (i_2) recyclerView.M;
        int i = preInfo.a;
        int i2 = preInfo.b;
        View view = holder.a;
        int left = postInfo == null ? view.getLeft() : postInfo.a;
        int top = postInfo == null ? view.getTop() : postInfo.b;
        boolean z = !holder.i() && (i != left || i2 != top);
        if (z) {
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            z = animator.g(holder, i, i2, left, top);
        } else {
            animator.l(holder);
            animator.h.add(holder);
            z = true;
        }
        if (z) {
            recyclerView.U();
        }
    }

    public void onAdListenerAdded(e2.d_2 listener) {
    }

    public void disableFavicons() {
        ((WebSettingsBoundaryInterface) this.target).setDownloadFaviconsEnabled(false);
    }

    /**
     * Copies the stream in 1 KiB chunks into a file with the temporary name, and the returned File
     * keeps that name. The finally block closes the input in every path, and the output is closed
     * whether copying finishes or throws.
     */
    public File writeToCacheFile(String cacheKey, InputStream inputStream, CacheKey cacheKeyHint) throws IOException {
        String cacheFileName = getCacheFileName(cacheKey, cacheKeyHint, true);
        File file = new File(getCacheDirectory(), cacheFileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read != -1) {
                        fileOutputStream.write(bArr, 0, read);
                    } else {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        return file;
                    }
                }
            } catch (Throwable th) {
                fileOutputStream.close();
                throw th;
            }
        } finally {
            inputStream.close();
        }
    }

    public n0_2 getCoreComponent() {
        n0_2 logger = i1_2.a((Service) this.target, null, null).i;
        i1_2.d(logger);
        return logger;
    }

    /**
     * A submenu is handled through its root: the L array is searched for the panel whose h is the
     * root menu, and a null array counts as empty. For a submenu, p runs on that panel and then r
     * closes it with true; for a root menu, r receives the caller's allMenusClosed. Nothing
     * happens when no panel matches.
     */
    @Override
    public void a(n.k menu, boolean allMenusClosed) {
        n.k rootMenu = menu.k();
        boolean z = rootMenu != menu;
        if (z) {
            menu = rootMenu;
        }
        y_2 androidActionBarDcImpl = (y_2) this.target;
        x_2[] panels = androidActionBarDcImpl.L;
        int length = panels != null ? panels.length : 0;
        x_2 panel;
        int i = 0;
        while (true) {
            if (i < length) {
                panel = panels[i];
                if (panel != null && panel.h == menu) {
                    break;
                }
                i++;
            } else {
                panel = null;
                break;
            }
        }
        if (panel != null) {
            if (z) {
                androidActionBarDcImpl.p(panel.a, panel, rootMenu);
                androidActionBarDcImpl.r(panel, true);
                return;
            }
            androidActionBarDcImpl.r(panel, allMenusClosed);
        }
    }

    /**
     * The offset is always 0, and cryptoBuffer.i supplies the per-sample encryption data that the
     * secure queue requires.
     */
    @Override
    public void b(int index, a2.d_2 cryptoBuffer, long j, int i) {
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, cryptoBuffer.i, j, i);
    }

    /**
     * Acts only while the activity is neither destroyed nor finishing, so a late ad callback never
     * touches a torn-down binding. Any exception from the binding is printed and swallowed.
     */
    @Override
    public void onHidden() {
        HomeActivity homeActivity = (HomeActivity) this.target;
        if (!homeActivity.isDestroyed() && !homeActivity.isFinishing()) {
            try {
                ((ImageGridBinding) homeActivity.getBinding()).frameContainer.setVisibility(8);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void d(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public void e(int index, int i, long j, int i2) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, i, j, i2);
    }

    /**
     * Does nothing until a player exists, and passes progress through unscaled, unlike
     * seekByFraction.
     */
    @Override
    public void onProgressChanged(int progress) {
        b7.c_2 exoPlayer2 = ((PlayerScreen) this.target).player;
        if (exoPlayer2 != null) {
            exoPlayer2.m0(5, progress);
        }
    }

    @Override
    public void flush() {
    }

    /**
     * fraction is treated as a percentage of duration: with duration 200000 and fraction 25, the
     * value passed is 200000 × 25 / 100 = 50000. The product is computed in float before being
     * truncated to long.
     */
    @Override
    public void seekByFraction(float fraction) {
        PlayerScreen playerScreen = (PlayerScreen) this.target;
        b7.c_2 exoPlayer2 = playerScreen.player;
        if (exoPlayer2 != null) {
            exoPlayer2.m0(5, (long) ((((float) playerScreen.duration) * fraction) / 100.0f));
        }
    }

    @Override
    public Object get() {
        Context context = (Context) ((d5.f_2) this.target).b;
        Integer valueOf = Integer.valueOf(m7.j.d);
        return new m7.j(valueOf.intValue(), context, "com.google.android.datatransport.events");
    }

    /**
     * Kind 9 finishes an AVIPlayer, and every other kind expects a PlayVideoActivity. Passing 0, 0
     * to overridePendingTransition removes the exit animation.
     */
    @Override
    public void release() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 9:
                AVIPlayer aviPlayer = (AVIPlayer) obj;
                aviPlayer.finish();
                aviPlayer.overridePendingTransition(0, 0);
                return;
            default:
                PlayVideoActivity playVideoActivity = (PlayVideoActivity) obj;
                playVideoActivity.finish();
                playVideoActivity.overridePendingTransition(0, 0);
                return;
        }
    }

    /**
     * Turns a profile-install result code into its name for the log; codes without a case, such as
     * 9, leave the name empty. Only codes 6, 7 and 8 are logged, and for those, serializable must
     * be a Throwable or null or the cast throws. The receiver's result code is set for every
     * input.
     */
    @Override
    public void i(int resultCode, Serializable serializable) {
        StringBuilder sb = new StringBuilder();
        switch (resultCode) {
            case 1:
                sb.append("RESULT_INSTALL_SUCCESS");
                break;
            case 2:
                sb.append("RESULT_ALREADY_INSTALLED");
                break;
            case 3:
                sb.append("RESULT_UNSUPPORTED_ART_VERSION");
                break;
            case 4:
                sb.append("RESULT_NOT_WRITABLE");
                break;
            case 5:
                sb.append("RESULT_DESIRED_FORMAT_UNSUPPORTED");
                break;
            case 6:
                sb.append("RESULT_BASELINE_PROFILE_NOT_FOUND");
                break;
            case 7:
                sb.append("RESULT_IO_EXCEPTION");
                break;
            case 8:
                sb.append("RESULT_PARSE_EXCEPTION");
                break;
            case 10:
                sb.append("RESULT_INSTALL_SKIP_FILE_SUCCESS");
                break;
            case 11:
                sb.append("RESULT_DELETE_SKIP_FILE_SUCCESS");
                break;
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", sb.toString(), (Throwable) serializable);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    @Override
    public int k() {
        d4.n0_2 layoutManager = (d4.n0_2) this.target;
        return layoutManager.o - layoutManager.H();
    }

    /**
     * Subtracts the top margin from d4.n0_2.E(view); the view's layout params must be o0, or the
     * cast throws.
     */
    @Override
    public int l(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (o0) view.getLayoutParams();
        return d4.n0_2.E(view) - layoutParams.topMargin;
    }

    @Override
    public void m() {
    }

    /**
     * Only a root menu reaches the window callback, and only when F is set, a callback exists and
     * Q is false. The result is true in every case.
     */
    @Override
    public boolean n(n.k menu) {
        if (menu == menu.k()) {
            y_2 androidActionBarDcImpl = (y_2) this.target;
            if (androidActionBarDcImpl.F) {
                Window.Callback windowCallback = androidActionBarDcImpl.l.getCallback();
                if (windowCallback != null && !androidActionBarDcImpl.Q) {
                    windowCallback.onMenuOpened(108, menu);
                }
            }
        }
        return true;
    }

    @Override
    public Object o() {
        bc.b_2 holder = (bc.b_2) this.target;
        return new f6.h_2((z7.j) holder.b, (a7.b_2) holder.c);
    }

    /**
     * Both ad results move to the main thread through MainHandler, with the error here and the ad
     * in onAdLoaded, and the other slot left null.
     */
    @Override
    public void onAdFailedToLoad(r_2 loadError) {
        MainHandler.post(new AdActionTask((AppOpenAdManager) this.target, null, loadError));
    }

    @Override
    public void onAdLoaded(Object obj) {
        r8.a_2 ad = (r8.a_2) obj;
        MainHandler.post(new AdCallbackTask((AppOpenAdManager) this.target, ad, null));
    }

    @Override
    public d6.e_2 p(AssetManager assetManager, String str) {
        return new d6.k(assetManager, str, 0);
    }

    @Override
    public View q(int index) {
        return ((d4.n0_2) this.target).u(index);
    }

    @Override
    public int r() {
        return ((d4.n0_2) this.target).K();
    }

    @Override
    public void onShown() {
        HomeActivity homeActivity = (HomeActivity) this.target;
        if (!homeActivity.isDestroyed() && !homeActivity.isFinishing()) {
            try {
                ((ImageGridBinding) homeActivity.getBinding()).frameContainer.setVisibility(8);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {
    }

    /**
     * Mirror of l: the bottom margin is added to d4.n0_2.y(view), so both ends of the extent
     * include the margins.
     */
    @Override
    public int t(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (o0) view.getLayoutParams();
        return d4.n0_2.y(view) + layoutParams.bottomMargin;
    }

    /**
     * The wrapped list is copied into a new ArrayList before the call, so later changes to the
     * wrapped list do not reach what t7.a_2.n receives.
     */
    @Override
    public Object then(p8.j task) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((List) this.target);
        return t7.a_2.n(arrayList);
    }

    /**
     * Copies the stream into file through a 65536-byte buffer borrowed from the pool. The buffer
     * is returned through g on success, on IOException and on any other Throwable. An IOException
     * yields false, other errors are rethrown after cleanup, and the close after a normal finish
     * repeats an earlier one, with any IOException from it swallowed.
     */
    @Override
    public boolean u(Object obj, File file, c6.g_2 options) {
        InputStream inputStream = (InputStream) obj;
        g6.f_2 arrayPool = (g6.f_2) this.target;
        byte[] bArr = (byte[]) arrayPool.c(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                outputStream.write(bArr, 0, read);
            }
            outputStream.close();
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", 3);
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            arrayPool.g(bArr);
            return false;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            arrayPool.g(bArr);
            throw th;
        }
        try {
            outputStream.close();
        } catch (IOException ignored) {
        }
        arrayPool.g(bArr);
        return true;
    }

    public void onAdListenerRemoved(e2.d_2 listener) {
    }

    /**
     * Kind 16 builds a j6.b_2 over the wrapped AssetManager and passes this wrapper along; every
     * other kind expects an fc.c_2 target.
     */
    @Override
    public p_2 w(j6.v_2 request) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 16:
                return new j6.b_2(0, (AssetManager) obj, this);
            default:
                return new k6.a_2((fc.c_2) obj);
        }
    }

    public a2.b_2 getNullConfig() {
        return null;
    }

    public e2.b_2 getBuilder() {
        return (e2.b_2) this.target;
    }

    @Override
    public void zza() {
        ((df.a_2) this.target).close();
    }

    /**
     * Always kind 2, with the ad manager as target, which both ad callbacks cast back to
     * AppOpenAdManager.
     */
    public TypedWrapper(AppOpenAdManager appOpenAdManager, w5.a_2 callback) {
        this.kind = 2;
        this.target = appOpenAdManager;
    }

    /**
     * kind takes the argument itself: 21 creates an empty CopyOnWriteArrayList, 28 an empty
     * ArrayList, and any other value an fc.c_2 built with 15.
     */
    public TypedWrapper(int overallPlayerState) {
        this.kind = overallPlayerState;
        switch (overallPlayerState) {
            case 21:
                this.target = new CopyOnWriteArrayList();
                return;
            case 28:
                this.target = new ArrayList();
                return;
            default:
                this.target = new fc.c_2(15);
                return;
        }
    }

    /**
     * Kind 27 stores the given list itself rather than a copy, so then sees whatever the list
     * holds at the moment it runs.
     */
    public TypedWrapper(List list) {
        this.kind = 27;
        this.target = (List) list;
    }
}
