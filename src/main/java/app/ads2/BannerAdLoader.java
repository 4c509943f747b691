/*
 * Two roles under one name, fixed by the constructor.
 *
 * Banner (activity, container): an adaptive banner in the container, loaded through
 * app.ads.BannerAdLoader (kept GONE until an ad loads). loadAd uses adUnitId; the outcome goes to
 * callback and listener, whichever the screen set. A failed load leaves the banner hidden.
 *
 * Option dialogs for the converter: the CRF / speed list (EncodeMode, context, current value,
 * observer) in optionDialog, whose row click goes through SwitchedFunction kind 3 to onSelected and
 * closes alertDialog; and the frame-rate list (context, observer, premium action, current value,
 * locked) in dialog, whose rows go to ProGateFunction 0 (pick) and 1 (custom value, pro only,
 * else action). The lists are RecyclerViews in a plain AlertDialog.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FrameRateAdapter;
import app.adapter.SelectionAdapter;
import app.dialog.SizeMode;
import app.export3.EncodeMode;
import app.export3.RateOption;
import app.export3.ValueLabel;
import app.listeners.SwitchedFunction;

import dialog.ProGateFunction;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class BannerAdLoader {
    /** What a banner's screen hears of the load. */
    public interface Listener {
        void onAdLoaded();

        void onAdFailed(int code);
    }

    private static final String[] CRF_VALUES = {"18", "20", "22", "24", "26", "28", "30", "32"};
    private static final String[] SPEED_VALUES = {"ultrafast", "superfast", "veryfast", "faster", "fast", "medium", "slow", "slower", "veryslow"};
    private static final float[] FRAME_RATES = {24f, 25f, 30f, 50f, 60f};

    // banner role
    public app.ads.BannerAdLoader banner;
    public Listener callback;
    public Listener listener;
    public String adUnitId;

    // dialog roles
    public Object context;
    public Object observer;
    public Object action;
    public AlertDialog dialog;
    public FrameRateAdapter adapter;
    public AlertDialog optionDialog;
    public AlertDialog alertDialog;
    public Function1 onSelected;

    public BannerAdLoader(Activity activity, FrameLayout container) {
        banner = new app.ads.BannerAdLoader(activity, container);
        banner.setListener(new app.ads.BannerAdLoader.Listener() {
            @Override
            public void onAdLoaded2() {
                if (callback != null) {
                    callback.onAdLoaded();
                }
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailed(int failCode) {
                if (callback != null) {
                    callback.onAdFailed(failCode);
                }
                if (listener != null) {
                    listener.onAdFailed(failCode);
                }
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        if (adUnitId != null) {
            banner.setAdUnitId(adUnitId);
        }
        banner.loadAd();
    }

    /**
     * The CRF or speed list with the current value checked; a pick goes to observer.
     */
    public BannerAdLoader(EncodeMode mode, Context context, ValueLabel current, Function1 observer) {
        this.context = context;
        this.observer = observer;
        this.onSelected = observer;
        SelectionAdapter selectionAdapter = new SelectionAdapter(context, new SwitchedFunction(this, 3));
        ArrayList<ValueLabel> items = new ArrayList<>();
        String[] values = mode == EncodeMode.CRF ? CRF_VALUES : SPEED_VALUES;
        for (int index = 0; index < values.length; index++) {
            items.add(new ValueLabel(values[index], values[index], mode));
            if (values[index].equals(current.text)) {
                selectionAdapter.selectedPosition = index;
            }
        }
        selectionAdapter.setItems(items);
        optionDialog = buildListDialog(context, selectionAdapter);
        alertDialog = optionDialog;
    }

    /**
     * The frame-rate list: original, the usual rates and a custom value last, with the current
     * choice checked. locked marks the custom row, the one gated, as premium.
     */
    public BannerAdLoader(Context context, Function1 observer, Object premiumAction, RateOption current, boolean locked) {
        this.context = context;
        this.observer = observer;
        this.action = premiumAction;
        adapter = new FrameRateAdapter(context, new ProGateFunction(this, 0), new ProGateFunction(this, 1));
        ArrayList<RateOption> items = new ArrayList<>();
        items.add(new RateOption(SizeMode.ORIGINAL, -1f, false));
        for (float rate : FRAME_RATES) {
            items.add(new RateOption(SizeMode.NORMAL, rate, false));
        }
        items.add(new RateOption(SizeMode.CUSTOM, current.sizeMode == SizeMode.CUSTOM ? current.value : -1f, locked));
        for (int index = 0; index < items.size(); index++) {
            RateOption item = items.get(index);
            if (item.sizeMode == current.sizeMode && (item.sizeMode != SizeMode.NORMAL || item.value == current.value)) {
                adapter.selectedPosition = index;
                item.checked = true;
            }
        }
        adapter.setItems(items);
        dialog = buildListDialog(context, adapter);
    }

    private static AlertDialog buildListDialog(Context context, RecyclerView.Adapter<?> listAdapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(listAdapter);
        return new AlertDialog.Builder(context).setView(list).create();
    }
}
