/*
 * Lets the user pick an app language from a fixed list, then on back either closes behind an
 * interstitial or opens ProdActivity. initViews reads the stored code from the
 * "video_maker_preference" store, falling back to the device locale. It fills a LanguageAdapter,
 * pre-selects and scrolls to the matching row, wires the done and exit buttons, and loads a native
 * ad for non-premium users. selectedLanguage is shared state: the listener handed to the adapter
 * and the scroll callback write it, and handleBack reads it. inflateBinding must find every view
 * the ExportListener binding holds, or it throws.
 */
package com.video.videoconverter.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ProgressCallback;
import listeners.PageChangeListener;
import app.ui.ViewClickDispatcher;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.video.videoconverter.base.BaseActivity2;
import com.video.videoconverter.provider.ProdActivity;

import adapters.LanguageAdapter;

import app.ads.NativeAdLoader;

import binding.ViewBinding;

import views.ViewFinder;

import runtime.Unit;

import java.util.ArrayList;
import java.util.Locale;

import functions.Function1;
import functions.Function2;

import lambdas.LambdaBase;

import databinding.ExportListener;

import models.LanguageItem;

import checks.Intrinsics;

import text.StringUtils;

public final class LanguageActivity extends BaseActivity2 {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Defaults to true when the launching intent has no "extra_show_exit_button" extra. When true,
     * back shows an interstitial and finishes. When false, back may save the language and then
     * opens ProdActivity.
     */
    public boolean showExitButton = true;

    /**
     * Code of the row currently chosen, where empty means nothing is selected.
     * LanguageSelectListener and ScrollToSelectedCallback write it during the screen's life.
     */
    public String selectedLanguage = "";
    /**
     * Language loaded on start: the stored pref_language value, or the device locale's language
     * when none is stored. handleBack writes it back when the selection is empty.
     */
    public String savedLanguage = "";

    @Override
    public void initViews() {
        showExitButton = getIntent().getBooleanExtra("extra_show_exit_button", true);
        String lang = Locale.getDefault().getLanguage();
        // Mode 0 is Context.MODE_PRIVATE. handleBack writes the same file and key, so the two
        // names here must stay in step with it.
        SharedPreferences sharedPreferences = getSharedPreferences("video_maker_preference", 0);
        savedLanguage = sharedPreferences.getString("pref_language", null);
        // With nothing stored, both fields take the locale language. For example, "de" on a German
        // device leads the search below to select the row at index 1.
        if (savedLanguage == null) {
            selectedLanguage = lang;
            savedLanguage = lang;
        } else {
            selectedLanguage = savedLanguage;
        }

        LanguageSelectListener listener = new LanguageSelectListener();
        LanguageAdapter adapter = new LanguageAdapter(this, listener);

        // Each entry pairs a localized label, an English name, a code and a flag drawable. The
        // order here is both the row order and the search order below, where the first matching
        // entry wins.
        ArrayList<LanguageItem> list = new ArrayList<>();
        list.add(new LanguageItem(getString(R.string.text_en_language), "English", "en", R.drawable.flag_en));
        list.add(new LanguageItem(getString(R.string.text_de_language), "German", "de", R.drawable.flag_de));
        list.add(new LanguageItem(getString(R.string.text_es_language), "Spain", "es", R.drawable.flag_es));
        list.add(new LanguageItem(getString(R.string.text_fr_language), "French", "fr", R.drawable.flag_fr));
        list.add(new LanguageItem(getString(R.string.text_hi_language), "Hindi", "hi", R.drawable.flag_hi));
        list.add(new LanguageItem(getString(R.string.text_ur_language), "Urdu", "ur", R.drawable.flag_hi));
        list.add(new LanguageItem(getString(R.string.text_bn_language), "Bengal", "bn", R.drawable.flag_hi));
        list.add(new LanguageItem(getString(R.string.text_id_language), "Indonesia", "in", R.drawable.flag_indo));
        list.add(new LanguageItem(getString(R.string.text_it_language), "Italy", "it", R.drawable.flag_italia));
        list.add(new LanguageItem(getString(R.string.text_iw_language), "Hebrew", "iw", R.drawable.flag_iw));
        list.add(new LanguageItem(getString(R.string.text_ja_language), "Japan", "ja", R.drawable.flag_jp));
        list.add(new LanguageItem(getString(R.string.text_ko_language), "Korean", "ko", R.drawable.flag_ko));
        list.add(new LanguageItem(getString(R.string.text_pl_language), "Polish", "pl", R.drawable.flag_pl));
        list.add(new LanguageItem(getString(R.string.text_pt_language), "Portugal", "pt", R.drawable.flag_pt));
        // This code uses a resource-qualifier form rather than a bare language code. A stored "br"
        // reaches it only through the contains test below, because no earlier code contains "br".
        list.add(new LanguageItem(getString(R.string.text_pt_br_language), "Brazil", "pt-rBR", R.drawable.flag_br));
        list.add(new LanguageItem(getString(R.string.text_ru_language), "Russia", "ru", R.drawable.flag_ru));
        list.add(new LanguageItem(getString(R.string.text_th_language), "Thailand", "th", R.drawable.flag_th));
        list.add(new LanguageItem(getString(R.string.text_tr_language), "Türkiye", "tr", R.drawable.flag_tr));
        list.add(new LanguageItem(getString(R.string.text_ar_language), "Arabic", "ar", R.drawable.flag_ar));
        list.add(new LanguageItem(getString(R.string.text_fa_language), "Persian", "fa", R.drawable.flag_fa));
        list.add(new LanguageItem(getString(R.string.text_vi_language), "Vietnam", "vi", R.drawable.flag_vn));
        list.add(new LanguageItem(getString(R.string.text_zh_language), "China", "zh", R.drawable.flag_zh));
        adapter.setItems(list);

        ((ExportListener) getBinding()).languageList.setHasFixedSize(true);
        ((ExportListener) getBinding()).languageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((ExportListener) getBinding()).languageList.setAdapter(adapter);

        if (!selectedLanguage.isEmpty()) {
            // Mark the first entry whose code equals or contains the current code, then scroll to it
            String code = selectedLanguage;
            ScrollToSelectedCallback scrollCallback = new ScrollToSelectedCallback();
            // Scans every row in list order and stops at the first match. If no row matches, the
            // adapter's selection is left untouched and nothing is scrolled.
            int itemCount = adapter.items.size();
            for (int i = 0; i < itemCount; i++) {
                Locale root = Locale.ROOT;
                String lowerCase = code.toLowerCase(root);
                String lowerCase2 = adapter.items.get(i).code.toLowerCase(root);
                // Both sides are lowercased with Locale.ROOT, so matching does not depend on the
                // device locale's case rules, such as the Turkish dotted i. The second test
                // matches when the item's code contains the current code. For example, "br" passes
                // over "en" through "pt" and lands on "pt-rBR" at index 14.
                if (Intrinsics.areEqual(lowerCase, lowerCase2) || StringUtils.contains(adapter.items.get(i).code.toLowerCase(root), code.toLowerCase(root), false, 2)) {
                    // The previous and the new positions both go to refreshItem, so the old
                    // highlight and the new one are both redrawn.
                    int oldPosition = adapter.selectedPosition;
                    adapter.selectedPosition = i;
                    adapter.refreshItem(oldPosition);
                    adapter.refreshItem(adapter.selectedPosition);
                    // This also sets selectedLanguage to the item's own code. A partial match such
                    // as "br" is therefore stored as "pt-rBR".
                    scrollCallback.invoke(i, adapter.items.get(i).code);
                    break;
                }
            }
        } else {
            // Reached only when the current code is empty. The selection index becomes -1 and the
            // formerly selected row is refreshed.
            int oldPosition2 = adapter.selectedPosition;
            adapter.selectedPosition = -1;
            adapter.refreshItem(oldPosition2);
            adapter.refreshItem(adapter.selectedPosition);
        }

        ((ExportListener) getBinding()).doneButton.setOnClickListener(new ProgressCallback(this, 0));
        ((ExportListener) getBinding()).exitButton.setOnClickListener(new ViewClickDispatcher(this, 1));

        if (showExitButton) {
            ((ExportListener) getBinding()).exitButton.setVisibility(View.VISIBLE);
        } else {
            ((ExportListener) getBinding()).exitButton.setVisibility(View.VISIBLE);
        }
        // Premium users get no native ad, and GONE removes the container from the layout entirely.
        if (isPremium()) {
            ((ExportListener) getBinding()).nativeAdContainer.setVisibility(View.GONE);
        } else {
            FrameLayout frameLayout = ((ExportListener) getBinding()).nativeAdContainer;
            NativeAdLoader nativeAdLoader = new NativeAdLoader(this, frameLayout, "ca-app-pub-0000000000000000~0000000000", R.layout.layout_native_lang_1, null);
            nativeAdLoader.loadAd();
            nativeAdLoader.listener = new PageChangeListener(this);
        }
    }

    /**
     * Receives a language code through the generic Function1 interface and stores it as the
     * current selection. The returned Unit.INSTANCE carries no value.
     */
    public final class LanguageSelectListener extends LambdaBase implements Function1 {
        public LanguageSelectListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            String str = (String) obj;
            selectedLanguage = str;
            return Unit.INSTANCE;
        }
    }

    /**
     * Two-argument callback that takes a row position and that row's code. It hands the position
     * to the list's f0 and records the code as the current selection.
     */
    public final class ScrollToSelectedCallback extends LambdaBase implements Function2 {
        public ScrollToSelectedCallback() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // The position is cast through Number, so a boxed Integer argument unwraps correctly.
            int position = ((Number) obj).intValue();
            String str = (String) obj2;
            ((ExportListener) getBinding()).languageList.f0(position);
            selectedLanguage = str;
            return Unit.INSTANCE;
        }
    }

    @Override
    public void handleBack() {
        // In exit mode, showInterstitialAd is given FinishCallback, whose invoke finishes this
        // activity. The early return skips the preference write and ProdActivity.
        if (showExitButton) {
            showInterstitialAd(getInterstitialAd(), true, new FinishCallback());
            return;
        }
        // With nothing selected, keep the language that was loaded on start
        if (selectedLanguage.length() == 0) {
            // Only a non-empty saved code is written here, so this path cannot store an empty
            // value.
            if (savedLanguage.length() > 0) {
                String str = savedLanguage;
                SharedPreferences sharedPreferences = getSharedPreferences("video_maker_preference", 0);
                sharedPreferences.edit().putString("pref_language", str).apply();
            }
        }
        // This branch always ends in ProdActivity, whether or not a value was written above.
        openPremium();
    }

    /**
     * The Boolean argument is unboxed and then ignored, so the activity finishes whatever value is
     * passed.
     */
    public final class FinishCallback extends LambdaBase implements Function1 {
        public FinishCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            ((Boolean) obj).booleanValue();
            finish();
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens ProdActivity with both "extra_open_premium" and "extra_open_from_lang" set to true.
     * finish() then removes this screen, so back from ProdActivity does not return here.
     */
    public final void openPremium() {
        android.content.Intent intent = new android.content.Intent(this, (Class<?>) ProdActivity.class);
        intent.putExtra("extra_open_premium", true);
        intent.putExtra("extra_open_from_lang", true);
        startActivity(intent);
        finish();
    }

    @Override
    public ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        // Each required child is looked up in turn, and missingId is updated before every lookup.
        // When a lookup returns null, the exception therefore names that view. For example, if
        // ad_body is absent, the chain stops there and the message ends with ad_body's resource
        // name.
        int missingId = R.id.ad_advertiser;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.ad_advertiser);
        if (textView != null) {
            missingId = R.id.ad_body;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.ad_body);
            if (textView2 != null) {
                missingId = R.id.ad_call_to_action;
                AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(view, R.id.ad_call_to_action);
                if (appCompatButton != null) {
                    missingId = R.id.ad_headline;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.ad_headline);
                    if (textView3 != null) {
                        missingId = R.id.ad_icon;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.ad_icon);
                        if (imageView != null) {
                            missingId = R.id.ad_stars;
                            RatingBar ratingBar = (RatingBar) ViewFinder.findChildViewById(view, R.id.ad_stars);
                            if (ratingBar != null) {
                                missingId = R.id.ad_view;
                                NativeAdView nativeAdView = (NativeAdView) ViewFinder.findChildViewById(view, R.id.ad_view);
                                if (nativeAdView != null) {
                                    missingId = R.id.iv_back;
                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_back);
                                    if (imageView2 != null) {
                                        missingId = R.id.iv_done;
                                        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_done);
                                        if (imageView3 != null) {
                                            missingId = R.id.layout_ad_native;
                                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.layout_ad_native);
                                            if (frameLayout != null) {
                                                missingId = R.id.layout_banner_ad;
                                                FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildViewById(view, R.id.layout_banner_ad);
                                                if (frameLayout2 != null) {
                                                    missingId = R.id.layout_done;
                                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_done);
                                                    if (linearLayout != null) {
                                                        missingId = R.id.layoutLoadingAd;
                                                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(view, R.id.layoutLoadingAd);
                                                        if (shimmerFrameLayout != null) {
                                                            missingId = R.id.layout_top_ad;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_top_ad);
                                                            if (linearLayout2 != null) {
                                                                missingId = R.id.rv_language;
                                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rv_language);
                                                                if (recyclerView != null) {
                                                                    missingId = R.id.text_ad_loading;
                                                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(view, R.id.text_ad_loading);
                                                                    if (textView4 != null) {
                                                                        missingId = R.id.title;
                                                                        TextView textView5 = (TextView) ViewFinder.findChildViewById(view, R.id.title);
                                                                        if (textView5 != null) {
                                                                            missingId = R.id.toolbar;
                                                                            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                                                                            if (toolbar != null) {
                                                                                // All eighteen child views were found. The root
                                                                                // itself is cast to ConstraintLayout, so the
                                                                                // layout's root element must be one.
                                                                                return new ExportListener((ConstraintLayout) view, textView, textView2, appCompatButton, textView3, imageView, ratingBar, nativeAdView, imageView2, imageView3, frameLayout, frameLayout2, linearLayout, shimmerFrameLayout, linearLayout2, recyclerView, textView4, textView5, toolbar);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full "package:type/entry" name of the view that was not
        // found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

}
