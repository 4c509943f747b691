/*
 * The Settings screen that the Home menu opens (item_setting). Its rows open the language choice
 * (LanguageActivity with extra_show_exit_button=true, so a confirmed language restarts Home), the
 * store listing to rate the app, the feedback e-mail, and the upgrade screen: PremiumActivity in the
 * special region, otherwise ProdActivity, as the Home menu chooses. The upgrade row is hidden for
 * pro users, at start and again when the key_update_pro broadcast arrives (ActionReceiver kind 5
 * calls refreshProButtons). initListeners is the back key: the interstitial step, then finish
 * (SwitchedFunction kind 0).
 */
package com.video.videoconverter.ui.activity

import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import app.binding.batch.SettingBinding
import app.binding.batchexport.ActionReceiver
import app.dialog.AppStateUtils
import app.listeners.SwitchedFunction
import app.util.CompatUtils
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.base.BaseActivity2
import com.video.videoconverter.provider.ProdActivity
import reminders.ActivityInsets

class SettingActivity : BaseActivity2<SettingBinding>() {

    /**
     * Registered in initViews for key_update_pro and unregistered in onDestroy. It calls
     * refreshProButtons only when the user is pro by then.
     */
    @JvmField val proUpdateReceiver = ActionReceiver(this, 5)

    /**
     * Inflates activity_setting and looks its views up in a fixed order; missingId names the first
     * one that is absent in the exception.
     */
    override fun createBinding(): SettingBinding {
        val view = layoutInflater.inflate(R.layout.activity_setting, null, false)
        var missingId = R.id.layout_feedback
        val layoutFeedback = ViewBindings.findChildViewById<TextView>(view, R.id.layout_feedback)
        if (layoutFeedback != null) {
            missingId = R.id.layout_language
            val layoutLanguage = ViewBindings.findChildViewById<TextView>(view, R.id.layout_language)
            if (layoutLanguage != null) {
                missingId = R.id.layout_premium
                val layoutPremium = ViewBindings.findChildViewById<TextView>(view, R.id.layout_premium)
                if (layoutPremium != null) {
                    missingId = R.id.layout_rate
                    val layoutRate = ViewBindings.findChildViewById<TextView>(view, R.id.layout_rate)
                    if (layoutRate != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                        if (toolbar != null) {
                            return SettingBinding(
                                view as LinearLayout,
                                layoutFeedback,
                                layoutLanguage,
                                layoutPremium,
                                layoutRate,
                                toolbar
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        // The toolbar's arrow goes through the dispatcher, so it leaves the same way as the back key.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.layoutLanguage.setOnClickListener {
            val intent = Intent(this, LanguageActivity::class.java)
            intent.putExtra("extra_show_exit_button", true)
            startActivity(intent)
        }
        binding.layoutRate.setOnClickListener {
            ActivityInsets.openStoreListing(this, packageName)
        }
        binding.layoutFeedback.setOnClickListener {
            ActivityInsets.sendFeedback(this)
        }
        binding.layoutPremium.setOnClickListener {
            val target = if (AppStateUtils.isSpecialRegion(this)) PremiumActivity::class.java else ProdActivity::class.java
            startActivity(Intent(this, target))
        }

        // Android 13 and newer register through CompatUtils.registerSettingReceiver (exported, since
        // the purchase screens send an implicit broadcast); older versions use registerReceiver.
        val filter = IntentFilter()
        filter.addAction("key_update_pro")
        if (AppStateUtils.isAndroid13OrNewer()) {
            CompatUtils.registerSettingReceiver(this, proUpdateReceiver, filter)
        } else {
            registerReceiver(proUpdateReceiver, filter)
        }
        refreshProButtons()
    }

    /**
     * The back key: the interstitial step, after which SwitchedFunction kind 0 finishes the screen
     * whether or not an ad was shown.
     */
    override fun initListeners() {
        @Suppress("UNCHECKED_CAST")
        showInterstitialThen(getAdCooldown(), SwitchedFunction(this, DEFAULT_FLAG) as (Boolean) -> Unit)
    }

    /**
     * Shows the upgrade row to free users only.
     */
    fun refreshProButtons() {
        binding.layoutPremium.visibility = if (isPro()) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        try {
            unregisterReceiver(proUpdateReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
