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

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.util.Pools;
import androidx.media3.common.C;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.decoder.CryptoInfo;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.network.FileExtension;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import javax.inject.Provider;

import app.ads2.AdActionTask;
import app.ads2.AdCallbackTask;
import app.ads2.AdStateListener;
import app.ads2.AppOpenAdManager;
import app.ads2.MainHandler;

import app.dialog.OnFinishedCallback;

import com.video.videoconverter.ui.activity.AVIPlayer;
import com.video.videoconverter.ui.activity.HomeActivity;
import com.video.videoconverter.ui.activity.PlayVideoActivity;

import app.binding.batch.ImageGridBinding;

import ef.h1_2;

import f7.j;

import glidejob.DecodeJob;
import glidejob.DecodeJobFactory;
import glidejob.DiskCacheProvider;

import g2.k;

import i.x_2;
import i.y_2;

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

import androidx.fragment.app.FragmentActivity;

import app.measurement.tasks.i1_2;
import app.measurement.tasks.DiagnosticLogger;

import video.timeline.TimelineListener;

import o.n_2;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

import studio.BaseMediaFragment;

import ads.response.f_2;
import ads.response.r_2;

import recycler.BoundsCallback;
import recycler.RecyclerViewSteps;

public class TypedWrapper implements b4.d_2, f_2, BoundsCallback, h1_2, FactoryPools.Factory, OnFinishedCallback, AdStateListener, k, MenuPresenter.Callback, TimelineListener, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, Encoder, Factory, n_2, Continuation {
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
    public static TypedWrapper buildCodecString(ParsableByteArray data) {
        data.skipBytes(2);
        int readUnsignedByte = data.readUnsignedByte();
        int i = readUnsignedByte >> 1;
        int readUnsignedByte2 = ((readUnsignedByte & 1) << 5) | ((data.readUnsignedByte() >> 3) & 31);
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
    public static String getCacheFileName(String cacheKey, FileExtension cacheKeyHint, boolean isTemp) {
        StringBuilder sb = new StringBuilder();
        sb.append("lottie_cache_");
        sb.append(cacheKey.replaceAll("\\W+", ""));
        sb.append(isTemp ? ".temp".concat(cacheKeyHint.extension) : cacheKeyHint.extension);
        return sb.toString();
    }

    public UUID getUuid() {
        return C.UUID_NIL;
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
        // l1.u_2's fragment controller (FragmentActivity.mFragments) is package-private; its
        // execPendingActions is the fragment manager's public executePendingTransactions.
        ((FragmentActivity) this.target).getSupportFragmentManager().executePendingTransactions();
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
    public void animateChange(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        holder.setIsRecyclable(false);
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        boolean z;
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            int i = preInfo.left;
            int i2 = preInfo.top;
            int i3 = postInfo.left;
            int i4 = postInfo.top;
            z = animator.animateMove(holder, i, i2, i3, i4);
        } else {
            // DefaultItemAnimator's public animateAdd is these steps: reset, alpha 0, queue as an
            // addition, true.
            z = animator.animateAdd(holder);
        }
        if (z) {
            RecyclerViewSteps.postAnimationRunner(recyclerView);
        }
    }

    /**
     * A missing postInfo falls back to the view's current left and top. A move is animated only
     * when holder.i() is false and the position changed; the view is first laid out at the new
     * spot at its current size. Example: pre (0, 0) and post (0, 120) place the view at top 120
     * and call g(holder, 0, 0, 0, 120).
     */
    public void animateMove(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        RecyclerViewSteps.unscrapView(recyclerView, holder);
        RecyclerViewSteps.addAnimatingView(recyclerView, holder);
        holder.setIsRecyclable(false);
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        int i = preInfo.left;
        int i2 = preInfo.top;
        View view = holder.itemView;
        int left = postInfo == null ? view.getLeft() : postInfo.left;
        int top = postInfo == null ? view.getTop() : postInfo.top;
        boolean z = !RecyclerViewSteps.isRemoved(holder) && (i != left || i2 != top);
        if (z) {
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            z = animator.animateMove(holder, i, i2, left, top);
        } else {
            // DefaultItemAnimator's public animateRemove is these steps: reset, queue as a
            // removal, true.
            z = animator.animateRemove(holder);
        }
        if (z) {
            RecyclerViewSteps.postAnimationRunner(recyclerView);
        }
    }

    public void onAdListenerAdded(DrmSessionEventListener.EventDispatcher listener) {
    }

    public void disableFavicons() {
        ((WebSettingsBoundaryInterface) this.target).setDownloadFaviconsEnabled(false);
    }

    /**
     * Copies the stream in 1 KiB chunks into a file with the temporary name, and the returned File
     * keeps that name. The finally block closes the input in every path, and the output is closed
     * whether copying finishes or throws.
     */
    public File writeToCacheFile(String cacheKey, InputStream inputStream, FileExtension cacheKeyHint) throws IOException {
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

    public DiagnosticLogger getCoreComponent() {
        DiagnosticLogger logger = i1_2.a((Service) this.target, null, null).i;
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
    public void onCloseMenu(MenuBuilder menu, boolean allMenusClosed) {
        MenuBuilder rootMenu = menu.getRootMenu();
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
    public void b(int index, CryptoInfo cryptoBuffer, long j, int i) {
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, cryptoBuffer.getFrameworkCryptoInfo(), j, i);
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
        ExoPlayer exoPlayer2 = ((BaseMediaFragment) this.target).playerController;
        if (exoPlayer2 != null) {
            exoPlayer2.seekTo(progress);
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
        BaseMediaFragment playerScreen = (BaseMediaFragment) this.target;
        ExoPlayer exoPlayer2 = playerScreen.playerController;
        if (exoPlayer2 != null) {
            exoPlayer2.seekTo((long) ((((float) playerScreen.getDuration()) * fraction) / 100.0f));
        }
    }

    @Override
    public Object get() {
        Context context = (Context) ((Provider) this.target).get();
        Integer valueOf = Integer.valueOf(EventStoreModule_SchemaVersionFactory.schemaVersion());
        return SchemaManager_Factory.newInstance(context, "com.google.android.datatransport.events", valueOf.intValue());
    }

    /**
     * Kind 9 finishes an AVIPlayer, and every other kind expects a PlayVideoActivity. Passing 0, 0
     * to overridePendingTransition removes the exit animation.
     */
    @Override
    public void onFinished() {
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
    public int getMaxScroll() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    /**
     * Subtracts the top margin from the layout manager's getDecoratedTop(view); the view's layout
     * params must be RecyclerView.LayoutParams, or the cast throws.
     */
    @Override
    public int getStartOffset(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.target).getDecoratedTop(view) - layoutParams.topMargin;
    }

    @Override
    public void teardown() {
    }

    /**
     * Only a root menu reaches the window callback, and only when F is set, a callback exists and
     * Q is false. The result is true in every case.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        if (menu == menu.getRootMenu()) {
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
    public Object create() {
        // bc.b_2, f6.h_2 and z7.j (Glide's package-private job factory, job and disk-cache
        // provider) are stand-ins in glidejob: the obfuscated names mean other things elsewhere.
        DecodeJobFactory holder = (DecodeJobFactory) this.target;
        return new DecodeJob((DiskCacheProvider) holder.b, (Pools.Pool) holder.c);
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
        Object ad = obj;
        MainHandler.post(new AdCallbackTask((AppOpenAdManager) this.target, ad, null));
    }

    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String str) {
        return new StreamAssetPathFetcher(assetManager, str);
    }

    @Override
    public View getChildView(int index) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(index);
    }

    @Override
    public int getChildCount() {
        return ((RecyclerView.LayoutManager) this.target).getChildCount();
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
     * Mirror of getStartOffset: the bottom margin is added to getDecoratedBottom(view), so both
     * ends of the extent include the margins.
     */
    @Override
    public int getEndOffset(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.target).getDecoratedBottom(view) + layoutParams.bottomMargin;
    }

    /**
     * The wrapped list is copied into a new ArrayList before the call, so later changes to the
     * wrapped list do not reach what Tasks.forResult receives.
     */
    @Override
    public Object then(Task task) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((List) this.target);
        return Tasks.forResult(arrayList);
    }

    /**
     * Copies the stream into file through a 65536-byte buffer borrowed from the pool. The buffer
     * is returned through put on success, on IOException and on any other Throwable. An IOException
     * yields false, other errors are rethrown after cleanup, and the close after a normal finish
     * repeats an earlier one, with any IOException from it swallowed.
     */
    @Override
    public boolean encode(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        ArrayPool arrayPool = (ArrayPool) this.target;
        byte[] bArr = (byte[]) arrayPool.get(65536, byte[].class);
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
            arrayPool.put(bArr);
            return false;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            arrayPool.put(bArr);
            throw th;
        }
        try {
            outputStream.close();
        } catch (IOException ignored) {
        }
        arrayPool.put(bArr);
        return true;
    }

    public void onAdListenerRemoved(DrmSessionEventListener.EventDispatcher listener) {
    }

    /**
     * Kind 16 builds an AssetUriLoader over the wrapped AssetManager and passes this wrapper along;
     * every other kind expects a ModelCache target.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory request) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 16:
                return new AssetUriLoader((AssetManager) obj, this);
            default:
                return new HttpGlideUrlLoader((ModelCache) obj);
        }
    }

    public CryptoConfig getNullConfig() {
        return null;
    }

    public DrmSession.DrmSessionException getBuilder() {
        return (DrmSession.DrmSessionException) this.target;
    }

    @Override
    public void zza() {
        ((df.a_2) this.target).close();
    }

    /**
     * Always kind 2, with the ad manager as target, which both ad callbacks cast back to
     * AppOpenAdManager.
     */
    public TypedWrapper(AppOpenAdManager appOpenAdManager, Object callback) {
        this.kind = 2;
        this.target = appOpenAdManager;
    }

    /**
     * kind takes the argument itself: 21 creates an empty CopyOnWriteArrayList, 28 an empty
     * ArrayList, and any other value the 500-entry ModelCache of Glide's URL loader factory.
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
                this.target = new ModelCache(500);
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
