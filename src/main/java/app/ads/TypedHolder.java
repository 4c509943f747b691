/*
 * Bundles many small, unrelated callbacks and helpers into one class with two untyped slots,
 * primary and secondary, and a kind tag fixed at construction. Each constructor fills the slots
 * with the objects one role needs. Each method casts the slots back to those types, so a method
 * only works on an instance built by the matching constructor; on any other instance the casts
 * fail or act on the wrong objects. Methods from shared interfaces (ad load results, task
 * completion, toString) switch on kind to pick a role. The roles include remapping media-period
 * events, work-database queries, JSON persistence of an installation record, constraint-state XML
 * parsing, resuming continuations from callbacks, a synchronized observable value, a loading
 * dialog and SharedPreferences storage.
 */
package app.ads;

import aa.m_2;

import dramerex.bz;
import dramerex.d21;
import dramerex.dw1;
import dramerex.gj;
import dramerex.ih3;
import dramerex.iv;
import dramerex.j21;
import dramerex.jn1;
import dramerex.lo;
import dramerex.n21;
import dramerex.nc_2;
import dramerex.nd_2;
import dramerex.ob_2;
import dramerex.ph;
import dramerex.q21;
import dramerex.sa_2;
import dramerex.u21;
import dramerex.uh3;
import dramerex.v5_2;
import dramerex.vh0;
import dramerex.wm;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.Preference;

import app.ads2.AdCallback;
import app.ads2.AdCallbackTask;
import app.ads2.AdCloseAction;
import app.ads2.AdDeliveryTask;
import app.ads2.MainHandler;
import app.binding.batchexport.NativeAdLoader;
import app.util.BatchExportPresenter;

import b2.t0_2;
import b2.v0_2;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import gmsinternal.z_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import app.task.i0_2;

import s4.n_2;

/**
 * Shared holder for several unrelated callbacks and helpers; {@link #kind} selects which behaviour applies.
 */
public final class TypedHolder implements ob_2, i0_2, t8.f_2, bz, OnCompleteListener, MediaSourceEventListener, DrmSessionEventListener {
    public static TypedHolder sharedInstance;
    /**
     * Role tag, set once by each constructor. onAdFailedToLoad, onAdLoaded, onComplete and
     * toString read it to choose their behaviour.
     */
    public final int kind;
    /**
     * Type depends on kind: for example a WebView for kind 5, the work database for kinds 22 to
     * 24, and the list of name=value strings for kind 28.
     */
    public Object primary;
    /**
     * Companion to primary. Its type also depends on kind, e.g. the nc_2 bridge for kind 5, the
     * c5.b_2 built over the database for kinds 22 to 24, and the owner object for kind 28.
     */
    public Object secondary;

    /**
     * Leaves both slots null. The caller must assign them before calling any method that casts
     * them.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Forwards the event only when computeTarget can map this child's window and period into the
     * parent's. It passes a t0_2 with variant 2, while d and t send the same arguments with
     * variants 0 and 1, so the variant number is what tells the three apart.
     */
    @Override
    public void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair target = computeTarget(windowIndex, mediaPeriodId);
        if (target != null) {
            ((HandlerWrapper) ((m_2) secondary).j).post(new t0_2(this, target, loadEventInfo, mediaLoadData, 2));
        }
    }

    /**
     * Same remapping as the other forwarders, but the ph task also carries the IOException and
     * whether the load was canceled. An unmapped period drops the event silently.
     */
    @Override
    public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        Pair target = computeTarget(windowIndex, mediaPeriodId);
        if (target != null) {
            ((HandlerWrapper) ((m_2) secondary).j).post(new ph(this, target, loadEventInfo, mediaLoadData, error, wasCanceled, 1));
        }
    }

    /**
     * Replaces the WebView's web-message listener with one that reports through an sa_2 wrapping
     * this holder. If the feature probe says the feature is unsupported, or its class is absent on
     * this device, it calls bridge.b() and registers nothing.
     */
    public void registerWebMessageListener() {
        WebView webView = (WebView) this.primary;
        nc_2 bridge = (nc_2) this.secondary;
        try {
            // NoClassDefFoundError is caught separately because the probe's own classes may be
            // missing; that case is treated the same as an unsupported feature.
            if (!r4.WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
                bridge.b();
                return;
            }
        } catch (NoClassDefFoundError unused) {
            bridge.b();
            return;
        }
        try {
            String listenerName = bridge.a();
            WeakHashMap webViewProviders = r4.c_2.a;
            s4.c_2 feature = n_2.c;
            // The feature is checked before each provider call. If it is unsupported, the
            // exception from n_2.a() is thrown here and the catch below turns it into a log line
            // plus bridge.b().
            if (!feature.b()) {
                throw n_2.a();
            }
            // The listener named by bridge.a() is removed before the new one is added. When both
            // calls to bridge.a() return the same name, running this method again replaces the
            // listener instead of stacking a second one.
            r4.c_2.c(webView).a.removeWebMessageListener(listenerName);
            sa_2 callback = new sa_2(this, 13);
            String newListenerName = bridge.a();
            // A single wildcard rule, so messages from any origin reach the callback.
            HashSet origins = new HashSet(Arrays.asList(new String[]{"*"}));
            if (!feature.b()) {
                throw n_2.a();
            }
            s4.r_2 provider = r4.c_2.c(webView);
            provider.a.addWebMessageListener(newListenerName, (String[]) origins.toArray(new String[0]), new gf.a_2(new qb.f_2(callback, 1)));
        } catch (Exception e) {
            Log.e("OMIDLIB", "Error adding WebView listener", e);
            bridge.b();
        }
    }

    /**
     * Appends "name=value" to the kind-28 list that toString joins. For example, addQueryParam(5,
     * "width") adds "width=5". String.valueOf turns a null value into "null", and the builder is
     * presized to the exact result length.
     */
    public void addQueryParam(Object value, String name) {
        int length = name.length();
        String valueOf = String.valueOf(value);
        ((ArrayList) this.primary).add(new StringBuilder(length + 1 + valueOf.length()).append(name).append("=").append(valueOf).toString());
    }

    /**
     * Drops both references. Methods that cast a slot will then see null.
     */
    public void clear() {
        this.primary = null;
        this.secondary = null;
    }

    @Override
    public void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair target = computeTarget(windowIndex, mediaPeriodId);
        if (target != null) {
            ((HandlerWrapper) ((m_2) secondary).j).post(new t0_2(this, target, loadEventInfo, mediaLoadData, 0));
        }
    }

    /**
     * Lazily builds the file path with double-checked locking on this. The inner null check stops
     * two threads from both building it, and later calls return the cached File without locking.
     * Example: if ((ib.g_2) secondary).c() returns "abc", the file is
     * PersistedInstallation.abc.json in the app's files directory.
     */
    public File getPersistedFile() {
        if (((File) this.primary) == null) {
            synchronized (this) {
                if (((File) this.primary) == null) {
                    FirebaseApp app = (FirebaseApp) this.secondary;
                    this.primary = new File(app.getApplicationContext().getFilesDir(), "PersistedInstallation." + ((FirebaseApp) this.secondary).getPersistenceKey() + ".json");
                }
            }
        }
        return (File) this.primary;
    }

    /**
     * Returns the work_spec_id of every row whose prerequisite_id equals the argument; the list is
     * empty when none match. A null id goes through f(1) instead of being bound as a string. If
     * f(1) binds SQL NULL, the "=" comparison matches no row.
     */
    public ArrayList getDependentWorkSpecIds(String prerequisiteId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (prerequisiteId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, prerequisiteId);
        }
        RoomDatabase database = (WorkDatabase_Impl) this.primary;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        try {
            // Presized to the row count, since every row adds exactly one string.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Maps a child's window index and period into the parent's coordinates. The window index is
     * shifted by holder.d: with holder.d = 3, windowIndex 2 becomes 5. A non-null period is kept
     * only if some entry in holder.c has the same d; it is then re-keyed with Pair(holder.b,
     * period.a). With no match it returns null, and every caller drops the event. A null period
     * skips the search and yields (shifted index, null).
     */
    public Pair computeTarget(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        v0_2 holder = (v0_2) this.primary;
        MediaSource.MediaPeriodId childPeriodId = null;
        if (mediaPeriodId != null) {
            int index = 0;
            while (true) {
                if (index >= holder.c.size()) {
                    break;
                } else if (((MediaSource.MediaPeriodId) holder.c.get(index)).windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                    childPeriodId = mediaPeriodId.copyWithPeriodUid(Pair.create(holder.b, mediaPeriodId.periodUid));
                    break;
                } else {
                    index++;
                }
            }
            if (childPeriodId == null) {
                return null;
            }
        }
        return Pair.create(Integer.valueOf(holder.d + windowIndex), childPeriodId);
    }

    /**
     * Reads secondary under the same lock that setValue writes under, so a value stored on another
     * thread is visible here.
     */
    public Object getValue(Object thisRef, KProperty property) {
        Object value;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        synchronized (this) {
            value = this.secondary;
        }
        return value;
    }

    /**
     * Returns null both when no row has the key and when its long_value is NULL. Only the first
     * row is read.
     */
    public Long getLongPreference(String key) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        query.bindString(1, key);
        RoomDatabase database = (WorkDatabase_Impl) this.primary;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Looks up a string resource by name in the package stored by the kind-29 constructor.
     * getIdentifier returns 0 for an unknown name, which becomes null here instead of an
     * exception.
     */
    public String getStringResource(String name) {
        String packageName = (String) this.secondary;
        Resources resources = (Resources) this.primary;
        int identifier = resources.getIdentifier(name, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /**
     * DISTINCT removes repeated tags. The null handling and the cleanup in finally follow
     * getDependentWorkSpecIds.
     */
    public ArrayList getTagsForWorkSpec(String workSpecId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        RoomDatabase database = (WorkDatabase_Impl) this.primary;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Forwards an event with no load info as a gj task with variant 3. Events whose period cannot
     * be mapped are dropped.
     */
    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        Pair target = computeTarget(windowIndex, mediaPeriodId);
        if (target != null) {
            ((HandlerWrapper) ((m_2) secondary).j).post(new gj(3, this, target, mediaLoadData));
        }
    }

    /**
     * Serializes the entry to JSON, writes it to a temp file in the same directory, then renames
     * it over the persisted file. Readers therefore see either the previous file or the complete
     * new one. JSON and IO failures are swallowed, so after a failed write the old file, if any,
     * stays in place.
     */
    public void writeInstallation(PersistedInstallationEntry entry) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", entry.getFirebaseInstallationId());
            jSONObject.put("Status", entry.getRegistrationStatus().ordinal());
            jSONObject.put("AuthToken", entry.getAuthToken());
            jSONObject.put("RefreshToken", entry.getRefreshToken());
            // Field f is written as the creation time and e as the expiry. readInstallation passes
            // expiresInSecs before tokenCreationEpochInSecs to the constructor, and this pairing
            // must stay in step with that order.
            jSONObject.put("TokenCreationEpochInSecs", entry.getTokenCreationEpochInSecs());
            jSONObject.put("ExpiresInSecs", entry.getExpiresInSecs());
            jSONObject.put("FisError", entry.getFisError());
            FirebaseApp app = (FirebaseApp) this.secondary;
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", app.getApplicationContext().getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
            try {
                fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            } finally {
                fileOutputStream.close();
            }
            if (!createTempFile.renameTo(getPersistedFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException unused) {
        }
    }

    /**
     * Calls e(preference) on the secondary c5.b_2 between c() and h(). f() sits in finally, so it
     * runs whether or not e throws; h() is reached only when e returns normally.
     */
    public void savePreference(Preference preference) {
        RoomDatabase database = (WorkDatabase_Impl) this.primary;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((c5.b_2) this.secondary).e(preference);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Finds the first "id" attribute, resolves it to an int, then parses the following XML into
     * one b0.o_2 and stores it in the SparseArray under that id. Only one state is stored per
     * call, because of the break at the end of the loop. If no attribute is named "id", nothing is
     * parsed or stored.
     */
    public void parseConstraintState(Context context, XmlResourceParser xmlResourceParser) {
        ConstraintSet constraintSet = new ConstraintSet();
        int attributeCount = xmlResourceParser.getAttributeCount();
        int index = 0;
        // Only the first "id" attribute is used; the state is parsed and stored once.
        while (index < attributeCount) {
            String attributeName = xmlResourceParser.getAttributeName(index);
            String attributeValue = xmlResourceParser.getAttributeValue(index);
            if (attributeName == null || attributeValue == null || !"id".equals(attributeName)) {
                index++;
                continue;
            }
            int identifier;
            // For a value containing '/', the text after the first '/' is looked up as an id
            // resource: "@id/header" looks up "header".
            if (attributeValue.contains("/")) {
                identifier = context.getResources().getIdentifier(attributeValue.substring(attributeValue.indexOf(47) + 1), "id", context.getPackageName());
            } else {
                identifier = -1;
            }
            if (identifier == -1) {
                // Fallback for values without '/': the characters after the first are parsed as an
                // int, so "x7" gives 7. Non-numeric text throws NumberFormatException, which is
                // not caught here. A one-character value only logs, and the state is then stored
                // under -1.
                if (attributeValue.length() > 1) {
                    identifier = Integer.parseInt(attributeValue.substring(1));
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id");
                }
            }
            // ConstraintSet.load(context, parser) does the parse these notes describe (the shrinker
            // had inlined its body here, over the set's private members):
            // Event codes follow XmlPullParser: 0 start document, 1 end document, 2 start tag,
            // 3 end tag. The loop runs until the end of the document or the closing
            // constraintset tag.
            // Preset to 3 because the "Barrier" case assigns nothing, so Barrier maps
            // to 3 and gets h0 = 1 below.
            // End tag names are compared lowercased, while start tags below
            // are matched case-sensitively.
            // The closing ConstraintSet tag ends parsing.
            // Closing Guideline, Constraint or ConstraintOverride tags store
            // the current constraint in the set keyed by its a field, then
            // clear it so the next element starts fresh.
            // Tags 0 to 3 start a new constraint; tag 1 passes true as the
            // override flag. Tags 4 to 9 fill parts of the open constraint and
            // throw if none is open, giving the line number in the message.
            // CustomAttribute and CustomMethod both go to the constraint's
            // f collection through b0.b_2.a, which receives the parser
            // itself.
            // Parse errors are only printed. Whatever was parsed so far is still stored under
            // the id below.
            constraintSet.load(context, xmlResourceParser);
            ((SparseArray) this.secondary).put(identifier, constraintSet);
            break;
        }
    }

    /**
     * Reads the whole file in 16 KiB chunks and parses it as JSON. A missing file or bad JSON
     * gives an empty object, so every field falls back to its default: null strings, 0 for longs,
     * and Status index 0.
     */
    public PersistedInstallationEntry readInstallation() {
        JSONObject jSONObject;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        try {
            try (FileInputStream fileInputStream = new FileInputStream(getPersistedFile())) {
                while (true) {
                    int read = fileInputStream.read(buffer, 0, 16384);
                    if (read < 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                jSONObject = new JSONObject(byteArrayOutputStream.toString());
            }
        } catch (IOException | JSONException unused) {
            jSONObject = new JSONObject();
        }
        String fid = jSONObject.optString("Fid", null);
        int optInt = jSONObject.optInt("Status", 0);
        String authToken = jSONObject.optString("AuthToken", null);
        String refreshToken = jSONObject.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = jSONObject.optLong("TokenCreationEpochInSecs", 0);
        long expiresInSecs = jSONObject.optLong("ExpiresInSecs", 0);
        String fisError = jSONObject.optString("FisError", null);
        // The stored Status int indexes the five-entry array from g_2.z(5). A value outside 0 to 4
        // throws ArrayIndexOutOfBoundsException, and an entry of 0 throws NullPointerException on
        // the next line.
        int status = dramerex.g_2.z(5)[optInt];
        if (status == 0) {
            throw new NullPointerException("Null registrationStatus");
        }
        String missing;
        if (status == 0) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return PersistedInstallationEntry.builder().setFirebaseInstallationId(fid).setRegistrationStatus(PersistedInstallation.RegistrationStatus.values()[status - 1]).setAuthToken(authToken).setRefreshToken(refreshToken).setExpiresInSecs(expiresInSecs).setTokenCreationEpochInSecs(tokenCreationEpochInSecs).setFisError(fisError).build();
    }

    /**
     * Kind 9 passes the error straight to the wrapped listener. Kind 18 posts an AdCallbackTask
     * (variant 4) for the loader to the main handler. Every other kind posts an AdCloseAction
     * built from the presenter in secondary and the callback in primary.
     */
    @Override
    public void onAdFailedToLoad(t8.r_2 adError) {
        switch (this.kind) {
            case 9:
                ((t8.f_2) this.primary).onAdFailedToLoad(adError);
                break;
            case 18:
                Handler handler = MainHandler.handler;
                MainHandler.post(new AdCallbackTask(4, (NativeAdLoader) this.primary, adError));
                break;
            default:
                Handler handler2 = MainHandler.handler;
                MainHandler.post(new AdCloseAction((BatchExportPresenter) this.secondary, (AdCallback) this.primary));
                break;
        }
    }

    /**
     * Kind 9 hands an nd_2 task to e0_2.q; the task holds the listener, the banner ad and the
     * s8.b_2 from secondary, and the c0_2 comes from the vh0's t provider. Every other kind posts
     * an AdDeliveryTask (variant 2) to the main handler, so delivery to the callback happens
     * there.
     */
    @Override
    public void onAdLoaded(Object obj) {
        switch (this.kind) {
            case 9: {
                s8.c_2 bannerAd = (s8.c_2) obj;
                Intrinsics.checkNotNullParameter(bannerAd, "ad");
                v5_2.a.getClass();
                BuildersKt.launch((CoroutineScope) ((vh0) d21.a()).t.get(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new nd_2((t8.f_2) this.primary, bannerAd, (s8.b_2) this.secondary, null));
                break;
            }
            default: {
                c9.c_2 loadedAd = (c9.c_2) obj;
                Intrinsics.checkNotNullParameter(loadedAd, "ad");
                Handler handler = MainHandler.handler;
                MainHandler.post(new AdDeliveryTask(2, (AdCallback) this.primary, loadedAd, (BatchExportPresenter) this.secondary));
                break;
            }
        }
    }

    /**
     * Kind 12 resumes the continuation in secondary exactly once on each path. Success wraps the
     * result with the current elapsedRealtime as a millisecond duration. Cancellation, read from
     * q_2.d, resumes with an INTERNAL_ERROR q21. Failure uses the task's exception, or a new one
     * if the task reported none. Any other kind removes primary from the secondary's b collection.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 12:
                Intrinsics.checkNotNullParameter(task, "appSetIdInfoTask");
                if (task.isSuccessful()) {
                    w7.b_2 appSetIdInfo = (w7.b_2) task.getResult();
                    Duration.Companion durationField = Duration.Companion;
                    ((wm) this.primary).c.getClass();
                    ((CancellableContinuation) this.secondary).resumeWith(new u21(new iv(appSetIdInfo, DurationKt.toDuration(SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS))));
                } else if (task.isCanceled()) {
                    ((wm) this.primary).b.a("AppSet Id task was cancelled", new CancellationException("AppSet Id task was cancelled"));
                    ((CancellableContinuation) this.secondary).resumeWith(new q21("Gms Task for getting AppSetId was cancelled", jn1.INTERNAL_ERROR));
                } else {
                    Exception exception = task.getException();
                    if (exception == null) {
                        exception = new Exception("AppSet Id task wasn't successful or cancelled, but had no exception.");
                    }
                    ((wm) this.primary).b.a("Task failed while getting AppSet Id", exception);
                    ((CancellableContinuation) this.secondary).resumeWith(new n21(exception, null, null, 6));
                }
                break;
            default:
                ((z_2) this.secondary).b.remove((TaskCompletionSource) this.primary);
                break;
        }
    }

    /**
     * Resumes only while the continuation is active, and only for the first error. compareAndSet
     * flips the shared flag, so any later onError call does nothing.
     */
    public void onError(Bundle bundle) {
        CancellableContinuation continuation = (CancellableContinuation) this.primary;
        if (continuation.isActive() && ((AtomicBoolean) this.secondary).compareAndSet(false, true)) {
            continuation.resumeWith(ResultKt.createFailure(new Exception("HSDP prewarm failed: " + bundle)));
        }
    }

    /**
     * Skips resuming when the continuation is no longer active, e.g. after the caller was
     * cancelled.
     */
    @Override
    public void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "t");
        CancellableContinuation continuation = (CancellableContinuation) this.primary;
        if (continuation.isActive()) {
            continuation.resumeWith(new n21(th, null, null, 6));
        }
    }

    /**
     * If the caller has gone away, the new sandbox is closed here, because nothing else holds it.
     * Otherwise every feature in uh3.Q must be listed in sandbox.i. The first missing one, or one
     * whose check throws, closes the sandbox and resumes with a q21 naming that feature.
     */
    @Override
    public void onSuccess(Object obj) {
        o1.r_2 sandbox = (o1.r_2) obj;
        Intrinsics.checkNotNullParameter(sandbox, "result");
        CancellableContinuation continuation = (CancellableContinuation) this.primary;
        if (!continuation.isActive()) {
            j21.c("JavaScriptSandbox connected after the caller was cancelled, closing it.", null);
            sandbox.close();
            return;
        }
        uh3 sandboxHost = (uh3) this.secondary;
        sandboxHost.getClass();
        Iterator it = uh3.Q.iterator();
        Object unsupported = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                String feature = (String) next;
                boolean contains;
                try {
                    contains = sandbox.i.contains(feature);
                } catch (Throwable th) {
                    j21.c("Failed to check whether JavaScriptSandbox supports " + feature + ".", th);
                    contains = false;
                }
                if (!contains) {
                    unsupported = next;
                    break;
                }
            } else {
                break;
            }
        }
        String missingFeature = (String) unsupported;
        if (missingFeature == null) {
            // All features present: resumes with the sandbox and passes an ih3 wrapping the same
            // sandbox as the second argument of A.
            continuation.resume(new u21(sandbox), new ih3(sandbox));
            return;
        }
        sandbox.close();
        continuation.resumeWith(new q21("JavaScriptSandbox does not support ".concat(missingFeature)));
    }

    /**
     * Updates the dialog text only while the dialog is showing; calls made while it is hidden are
     * dropped, not deferred.
     */
    public void setMessage(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Dialog dialog = (AlertDialog) this.primary;
        if (dialog != null && dialog.isShowing()) {
            TextView textView = (TextView) this.secondary;
            if (textView != null) {
                textView.setText(text);
            }
        }
    }

    /**
     * Stores the value and invokes the change callback under the same lock, so callbacks see
     * values in the order they were stored. The callback runs while the lock is held. Java
     * monitors are reentrant, so it may call getValue on this holder from the same thread.
     */
    public void setValue(Object thisRef, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        synchronized (this) {
            this.secondary = value;
            Function1 onChange = (Function1) this.primary;
            if (onChange != null) {
                ((Function1) onChange).invoke(value);
            }
        }
    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair target = computeTarget(windowIndex, mediaPeriodId);
        if (target != null) {
            ((HandlerWrapper) ((m_2) secondary).j).post(new t0_2(this, target, loadEventInfo, mediaLoadData, 1));
        }
    }

    @Override
    public String toString() {
        // Kind 28 prints the owner's simple class name and the collected entries. For example, an
        // owner of class Foo after addQueryParam(1, "x") and addQueryParam("y", "z") gives
        // "Foo{x=1, z=y}". Other kinds use Object.toString.
        switch (this.kind) {
            case 28:
                StringBuilder sb2 = new StringBuilder(100);
                sb2.append(this.secondary.getClass().getSimpleName());
                sb2.append('{');
                ArrayList arrayList = (ArrayList) this.primary;
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    sb2.append((String) arrayList.get(index));
                    // Comma only between entries, so there is none after the last and an empty
                    // list prints "Foo{}".
                    if (index < size - 1) {
                        sb2.append(", ");
                    }
                }
                return sb2.append('}').toString();
            default:
                return super.toString();
        }
    }

    public TypedHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Decrements the live counter at most once per flag. getAndSet returns the old value, so only
     * the first call sees false. With b at 3, that first call writes 2 into c, and later calls
     * leave both unchanged.
     */
    @Override
    public Object b(Continuation continuation) {
        if (!((AtomicBoolean) this.secondary).getAndSet(true)) {
            dw1 liveCounter = ((lo) this.primary).a;
            liveCounter.c = liveCounter.b.decrementAndGet();
        }
        return Unit.INSTANCE;
    }

    /**
     * primary stays null. Only methods that read just secondary, or that assign primary first,
     * work on such an instance.
     */
    public TypedHolder(Object secondary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
    }

    /**
     * The boolean only tells this signature apart from the three-argument one and is not stored.
     * Note that secondary comes first here.
     */
    public TypedHolder(Object secondary, Object primary, int kind, boolean marker) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 11 pairs the app state whose counter b() decrements with the flag that limits that
     * decrement to once.
     */
    public TypedHolder(lo appState, AtomicBoolean isLiveCountDecremented) {
        this.kind = 11;
        Intrinsics.checkNotNullParameter(appState, "appState");
        Intrinsics.checkNotNullParameter(isLiveCountDecremented, "isLiveCountDecremented");
        this.primary = appState;
        this.secondary = isLiveCountDecremented;
    }

    /**
     * Kind 28 starts with an empty list; addQueryParam fills it and toString prints it with the
     * owner's class name.
     */
    public TypedHolder(Object owner) {
        this.kind = 28;
        this.secondary = owner;
        this.primary = new ArrayList();
    }

    /**
     * Kind 3 stores the initial value without invoking the callback. Only later setValue calls
     * notify it.
     */
    public TypedHolder(Function1 onChange, Object initialValue) {
        this.kind = 3;
        this.primary = onChange;
        this.secondary = initialValue;
    }

    /**
     * Kind 14 builds two sa_2 objects, the second constructed around the first.
     */
    public TypedHolder() {
        this.kind = 14;
        this.primary = new sa_2(11, (byte) 0);
        sa_2 first = (sa_2) this.primary;
        this.secondary = new sa_2(first, 21);
    }

    /**
     * Kind 2 builds a loading dialog whose text view is kept in secondary for setMessage. It is
     * not cancelable, so the user cannot dismiss it.
     */
    public TypedHolder(FragmentActivity fragmentActivity) {
        this.kind = 2;
        View inflate = LayoutInflater.from(fragmentActivity).inflate(R.layout.layout_loading_interstitital_ad, null, false);
        this.secondary = (TextView) inflate.findViewById(R.id.text);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity);
        builder.setView(inflate);
        Dialog create = builder.create();
        this.primary = create;
        if (create != null) {
            create.setCancelable(false);
        }
    }

    /**
     * All variants keep the database in primary. Only the c5.b_2 variant differs: kind 22 uses 1,
     * 23 uses 3, 24 uses 5, and any other kind uses 0.
     */
    public TypedHolder(WorkDatabase_Impl database, int kind) {
        this.kind = kind;
        switch (kind) {
            case 22:
                this.primary = database;
                this.secondary = new c5.b_2(database, 1);
                return;
            case 23:
                this.primary = database;
                this.secondary = new c5.b_2(database, 3);
                return;
            case 24:
                this.primary = database;
                this.secondary = new c5.b_2(database, 5);
                return;
            default:
                this.primary = database;
                this.secondary = new c5.b_2(database, 0);
                return;
        }
    }

    /**
     * Only String, Long, Boolean and Integer values are stored; any other type is logged and
     * raises IOException. A null value matches none of the types, so value.getClass() throws
     * NullPointerException. commit() writes synchronously, and a false result also becomes
     * IOException.
     */
    public void storePreference(Object value, String key) throws IOException {
        SharedPreferences sharedPreferences = (SharedPreferences) this.secondary;
        String appName = (String) this.primary;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value instanceof String) {
            editor = editor.putString(key, (String) value);
        } else if (value instanceof Long) {
            editor = editor.putLong(key, ((Long) value).longValue());
        } else if (value instanceof Boolean) {
            editor = editor.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Integer) {
            editor = editor.putInt(key, ((Integer) value).intValue());
        } else {
            Log.e("GpidLifecycleSPHandler", "Unexpected object class " + String.valueOf(value.getClass()) + " for app " + appName);
            throw new IOException("Failed to store " + key + " for app " + appName);
        }
        if (!editor.commit()) {
            throw new IOException("Failed to store " + key + " for app " + appName);
        }
    }

    /**
     * commit() returning false becomes an IOException that names the key and the package from
     * primary.
     */
    public void removePreference(String key) throws IOException {
        if (!((SharedPreferences) this.secondary).edit().remove(key).commit()) {
            String message = dramerex.g_2.r("Failed to remove ", key, " for app ").append((String) this.primary).toString();
            throw new IOException(message);
        }
    }

    /**
     * Kind 29 keeps the Resources and the package that owns a known string resource, which
     * getStringResource later uses. Any other kind keeps the app package name and the private
     * (mode 0) "paid_storage_sp" preferences used by storePreference and removePreference.
     */
    public TypedHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 29:
                Preconditions.checkNotNull(context);
                Resources resources = context.getResources();
                this.primary = resources;
                this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                return;
            default:
                this.primary = context.getPackageName();
                this.secondary = context.getSharedPreferences("paid_storage_sp", 0);
                return;
        }
    }

    /**
     * Kind 5 rejects a null WebView at construction, so registerWebMessageListener can cast it
     * directly. The bridge is stored unchecked.
     */
    public TypedHolder(WebView webView, nc_2 bridge) {
        this.kind = 5;
        if (webView != null) {
            this.primary = webView;
            this.secondary = bridge;
            return;
        }
        throw new IllegalArgumentException("WebView is null");
    }

    /**
     * Delegates to the uh3 host with the isolate in primary. The timeout argument is not
     * forwarded; null and false are passed in its place.
     */
    @Override
    public Object a(String script, String label, UUID uuid, Duration timeout, Continuation continuation) {
        List features = uh3.Q;
        return ((uh3) this.secondary).a((o1.o_2) this.primary, script, label, uuid, null, false, continuation);
    }

    /**
     * Kind 0 keeps the crypto info together with a pattern of 0 encrypted and 0 skipped blocks.
     */
    public TypedHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 0;
        this.primary = cryptoInfo;
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Kind 4 keeps the isolate that method a runs scripts in and the host that runs them.
     */
    public TypedHolder(uh3 sandboxHost, o1.o_2 isolate) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(isolate, "isolate");
        this.secondary = sandboxHost;
        this.primary = isolate;
    }
}
