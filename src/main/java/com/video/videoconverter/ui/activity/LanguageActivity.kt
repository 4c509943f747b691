/*
 * Builds the language picker: it inflates the layout and checks that every required view exists,
 * fills a list adapter with a fixed set of languages, and preselects the row whose label matches
 * the saved or system language code. The code read from the "video_maker_preference" file seeds
 * both language fields, and the selection step then swaps the current one for the matched item's
 * label. Users who are not pro get a native ad loaded into the ad frame. Leaving the screen goes
 * through initListeners, which, depending on the "extra_show_exit_button" intent flag, either
 * shows an interstitial and hands off to a callback, or may persist the saved code and open
 * ProdActivity before finishing.
 */
package com.video.videoconverter.ui.activity

import androidx.viewbinding.ViewBindings
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.audio.videoformat.formatchanger.videoconverter.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.video.videoconverter.base.BaseActivity2
import com.video.videoconverter.provider.ProdActivity
import app.listeners.LanguageActivityCallback
import app.listeners.LanguageConfirmClick
import app.adapter.LanguageAdapter
import app.binding.batch.ImageListBinding
import app.binding.batchexport.NativeAdLoader
import adlisteners.NativeAdLoadListener
import app.export3.PresetOption
import java.util.Locale

class LanguageActivity : BaseActivity2<ImageListBinding>() {


    /**
     * Starts as the saved or system language code. initViews replaces it with the label of the
     * first matching list item, and initListeners checks whether it is empty.
     */
    @JvmField var currentLanguageCode: String = ""
    /**
     * Language code read at start-up, falling back to the system language. initListeners writes it
     * back to the preference only when currentLanguageCode is empty and this one is not.
     */
    var savedLanguageCode: String = ""
    /**
     * Read from the "extra_show_exit_button" extra, defaulting to true when the extra is absent;
     * it picks which exit path initListeners takes.
     */
    @JvmField var showExitButton: Boolean = true


    /**
     * Each lookup either yields its view or makes the run block return that view's id. When all
     * views are found, the inner return leaves createBinding with the binding, so the lines after
     * the block run only when a view is missing. Only the root and four of the views go into the
     * binding; the other lookups just confirm that the layout holds them.
     */
    override fun createBinding(): ImageListBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_language, null, false)

        // Every view of the layout must be present; otherwise the missing id is reported
        val missingId: Int = run {
            ViewBindings.findChildViewById<View>(view, R.id.ad_advertiser) as TextView?
                ?: return@run R.id.ad_advertiser
            ViewBindings.findChildViewById<View>(view, R.id.ad_body) as TextView?
                ?: return@run R.id.ad_body
            ViewBindings.findChildViewById<View>(view, R.id.ad_call_to_action) as AppCompatButton?
                ?: return@run R.id.ad_call_to_action
            ViewBindings.findChildViewById<View>(view, R.id.ad_headline) as TextView?
                ?: return@run R.id.ad_headline
            ViewBindings.findChildViewById<View>(view, R.id.ad_icon) as ImageView?
                ?: return@run R.id.ad_icon
            ViewBindings.findChildViewById<View>(view, R.id.ad_stars) as RatingBar?
                ?: return@run R.id.ad_stars
            ViewBindings.findChildViewById<View>(view, R.id.ad_view) as NativeAdView?
                ?: return@run R.id.ad_view
            val backButton: ImageView = ViewBindings.findChildViewById<View>(view, R.id.iv_back) as ImageView?
                ?: return@run R.id.iv_back
            ViewBindings.findChildViewById<View>(view, R.id.iv_done) as ImageView?
                ?: return@run R.id.iv_done
            val nativeAdLayout: FrameLayout = ViewBindings.findChildViewById<View>(view, R.id.layout_ad_native) as FrameLayout?
                ?: return@run R.id.layout_ad_native
            ViewBindings.findChildViewById<View>(view, R.id.layout_banner_ad) as FrameLayout?
                ?: return@run R.id.layout_banner_ad
            val doneLayout: LinearLayout = ViewBindings.findChildViewById<View>(view, R.id.layout_done) as LinearLayout?
                ?: return@run R.id.layout_done
            ViewBindings.findChildViewById<View>(view, R.id.layoutLoadingAd) as ShimmerFrameLayout?
                ?: return@run R.id.layoutLoadingAd
            ViewBindings.findChildViewById<View>(view, R.id.layout_top_ad) as LinearLayout?
                ?: return@run R.id.layout_top_ad
            val languageList: RecyclerView = ViewBindings.findChildViewById<View>(view, R.id.rv_language) as RecyclerView?
                ?: return@run R.id.rv_language
            ViewBindings.findChildViewById<View>(view, R.id.text_ad_loading) as TextView?
                ?: return@run R.id.text_ad_loading
            ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                ?: return@run R.id.title
            ViewBindings.findChildViewById<View>(view, R.id.toolbar) as Toolbar?
                ?: return@run R.id.toolbar
            return ImageListBinding(view as ConstraintLayout, backButton, nativeAdLayout, doneLayout, languageList)
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message names the absent view.
        val resourceName: String = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        showExitButton = intent.getBooleanExtra("extra_show_exit_button", true)
        
        // Get system language
        val systemLanguage: String = Locale.getDefault().language
        // Mode 0 is Context.MODE_PRIVATE. The same file and "pref_language" key are written again
        // in initListeners.
        val sharedPref: SharedPreferences = getSharedPreferences("video_maker_preference", 0)

        // Get saved language from preference
        val savedLanguage: String? = sharedPref.getString("pref_language", null)

        // If no saved language, use system language
        if (savedLanguage == null) {
            // Locale.getDefault().language gives a lowercase language code, such as "en" for an
            // English locale, which the matching loop below compares against item labels.
            savedLanguageCode = systemLanguage
            currentLanguageCode = systemLanguage
        } else {
            // A stored empty string is not null, so it is kept here and later takes the else
            // branch of the selection step.
            savedLanguageCode = savedLanguage
            currentLanguageCode = savedLanguage
        }

        // Initialize language adapter
        val adapter: LanguageAdapter = LanguageAdapter(this, LanguageActivityCallback(this, 1))
        // The order of these additions is the display order. It also settles ties in the matching
        // loop, because the first matching item wins.
        val languages: ArrayList<PresetOption> = ArrayList<PresetOption>()

        // Add languages
        languages.add(PresetOption(R.drawable.flag_en, getString(R.string.text_en_language), "English", "en"))
        languages.add(PresetOption(R.drawable.flag_de, getString(R.string.text_de_language), "German", "de"))
        languages.add(PresetOption(R.drawable.flag_es, getString(R.string.text_es_language), "Spain", "es"))
        languages.add(PresetOption(R.drawable.flag_fr, getString(R.string.text_fr_language), "French", "fr"))
        languages.add(PresetOption(R.drawable.flag_hi, getString(R.string.text_hi_language), "Hindi", "hi"))
        languages.add(PresetOption(R.drawable.flag_hi, getString(R.string.text_ur_language), "Urdu", "ur"))
        languages.add(PresetOption(R.drawable.flag_hi, getString(R.string.text_bn_language), "Bengal", "bn"))
        languages.add(PresetOption(R.drawable.flag_indo, getString(R.string.text_id_language), "Indonesia", "in"))
        languages.add(PresetOption(R.drawable.flag_italia, getString(R.string.text_it_language), "Italy", "it"))
        languages.add(PresetOption(R.drawable.flag_iw, getString(R.string.text_iw_language), "Hebrew", "iw"))
        languages.add(PresetOption(R.drawable.flag_jp, getString(R.string.text_ja_language), "Japan", "ja"))
        languages.add(PresetOption(R.drawable.flag_ko, getString(R.string.text_ko_language), "Korean", "ko"))
        languages.add(PresetOption(R.drawable.flag_pl, getString(R.string.text_pl_language), "Polish", "pl"))
        languages.add(PresetOption(R.drawable.flag_pt, getString(R.string.text_pt_language), "Portugal", "pt"))
        languages.add(PresetOption(R.drawable.flag_br, getString(R.string.text_pt_br_language), "Brazil", "pt-rBR"))
        languages.add(PresetOption(R.drawable.flag_ru, getString(R.string.text_ru_language), "Russia", "ru"))
        languages.add(PresetOption(R.drawable.flag_th, getString(R.string.text_th_language), "Thailand", "th"))
        languages.add(PresetOption(R.drawable.flag_tr, getString(R.string.text_tr_language), "Türkiye", "tr"))
        languages.add(PresetOption(R.drawable.flag_ar, getString(R.string.text_ar_language), "Arabic", "ar"))
        languages.add(PresetOption(R.drawable.flag_fa, getString(R.string.text_fa_language), "Persian", "fa"))
        languages.add(PresetOption(R.drawable.flag_vn, getString(R.string.text_vi_language), "Vietnam", "vi"))
        languages.add(PresetOption(R.drawable.flag_zh, getString(R.string.text_zh_language), "China", "zh"))

        adapter.setItems(languages)

        // Setup recycler view
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this, 1, false)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.adapter = adapter

        // Select current language
        if (currentLanguageCode.isNotEmpty()) {
            // Matching ignores case using Locale.ROOT, so the result does not depend on the case
            // rules of the device locale. An item matches when its label equals the code or merely
            // contains it, so a short code can match a longer label. The loop stops at the first
            // hit in list order, and if nothing matches, the selection and currentLanguageCode
            // stay unchanged.
            val savedCode: String = currentLanguageCode
            val items: ArrayList<PresetOption> = adapter.items as ArrayList<PresetOption>
            val itemCount: Int = items.size

            for (i in 0..<itemCount) {
                if (savedCode.lowercase(Locale.ROOT) == items.get(i).label.lowercase(Locale.ROOT)
                    || items.get(i).label.lowercase(Locale.ROOT).contains(savedCode.lowercase(Locale.ROOT))) {
                    // The previous position and then the new one are each passed to adapter.notifyItemChanged
                    // after selectedPosition is updated.
                    val previousPosition: Int = adapter.selectedPosition
                    adapter.selectedPosition = i
                    adapter.notifyItemChanged(previousPosition)
                    adapter.notifyItemChanged(adapter.selectedPosition)

                    val selectedLanguage: String = items.get(i).label
                    binding.recyclerView.scrollToPosition(i)

                    // From here on currentLanguageCode holds the item's label, not the code that
                    // was read from preferences.
                    currentLanguageCode = selectedLanguage
                    break
                }
            }
        } else {
            val previousPosition: Int = adapter.selectedPosition
            // -1 marks that no row is selected when there is no code to match, for example when an
            // empty string is stored under "pref_language".
            adapter.selectedPosition = -1
            adapter.notifyItemChanged(previousPosition)
            adapter.notifyItemChanged(adapter.selectedPosition)
        }

        // Setup done button
        binding.linearContainer.setOnClickListener(LanguageConfirmClick(this, 0))
        binding.imageView.setOnClickListener(LanguageConfirmClick(this, 1))

        // The back button is shown in both flows
        if (showExitButton) {
            binding.imageView.visibility = View.VISIBLE
        } else {
            binding.imageView.visibility = View.VISIBLE
        }
        // Pro users get the ad frame hidden and no ad request. Everyone else gets a native ad
        // inflated from layout_native_lang_1 into that frame.
        if (isPro()) {
            binding.frameContainer.visibility = View.GONE
        } else {
            val nativeAdLoader: NativeAdLoader = NativeAdLoader(
                this,
                binding.frameContainer,
                R.layout.layout_native_lang_1
            )
            nativeAdLoader.load()
            nativeAdLoader.listener = NativeAdLoadListener(this, 10)
        }
    }

    /**
     * Exit path. When showExitButton is true, an interstitial is offered using the cooldown from
     * getAdCooldown, and LanguageActivityCallback(this, 0) continues afterwards. Otherwise this
     * screen opens ProdActivity itself.
     */
    override fun initListeners() {
        if (showExitButton) {
            showInterstitialThen(getAdCooldown(), LanguageActivityCallback(this, 0) as (Boolean) -> Unit)
        } else {
            // The saved code is persisted only when the current code is empty while a saved one
            // exists. apply() writes asynchronously, so it does not hold up starting the next
            // screen.
            if (currentLanguageCode.isEmpty() && savedLanguageCode.isNotEmpty()) {
                val languageToSave: String = savedLanguageCode
                val sharedPref: SharedPreferences = getSharedPreferences("video_maker_preference", 0)
                sharedPref.edit().putString("pref_language", languageToSave).apply()
            }
            // Both extras are set to true so that ProdActivity can tell it was opened from this
            // screen. finish() then removes this screen from the back stack.
            val premiumActivity: Intent =
                Intent(this, ProdActivity::class.java)
            premiumActivity.putExtra("extra_open_premium", true)
            premiumActivity.putExtra("extra_open_from_lang", true)
            startActivity(premiumActivity)
            finish()
        }
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
