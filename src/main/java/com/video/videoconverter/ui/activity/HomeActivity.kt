/*
 * Runs the converter's home screen: it builds its view binding, sends taps on the tool tiles
 * through permission, free-space and ad checks, and then opens the next screen. A tap in onClick
 * stores a ConvertType in selectedTool, then calls openAudioConverter, openSelectMedia or
 * openStudio. Each of these can stop early to request storage or notification permission, to
 * report low storage, or to show an interstitial whose callback continues the launch. Results of
 * permission requests come back through onRequestPermissionsResult. onResume restarts background
 * work and can show an inline yes/no prompt, and onDestroy unregisters the pro receiver, cancels
 * loadJob and clears the shared interstitial and native ad state.
 */
package com.video.videoconverter.ui.activity

import app.binding.batchexport.ActionReceiver
import app.util.CompatUtils
import app.export.DispatchRunnable
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads2.AppOpenAdManager
import app.ads2.BannerAdLoader
import app.ads2.InterstitialLoader
import app.ads2.InterstitialManager
import app.ads2.LoggingAdCallback
import app.ads2.NativeAdCache
import com.audio.videoformat.formatchanger.videoconverter.R
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.video.videoconverter.base.BaseActivity2
import com.video.videoconverter.provider.VideoConverterApplication
import com.video.videoconverter.ui.select_media.SelectAudioActivity
import com.video.videoconverter.ui.select_media.SelectMediaActivity
import f8.PermissionChecker
import app.listeners.ActionClickListener
import app.listeners.HomeActivityAction
import app.listeners.HomeActivityCallback
import app.listeners.HomeMenuListener
import app.listeners.TempFilesCleanupCoroutine
import app.listeners.ViewClickAction
import androidx.core.content.ContextCompat
import reminders.ActivityInsets
import androidx.viewbinding.ViewBindings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.ads.AdSize
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.helper.PermissionHelper
import app.dialog.AppStateUtils
import app.dialog.MediaUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity
import app.listeners.HomeBillingResultListener
import app.delegate.MediaAdCallback
import app.billing2.BillingWrapper
import app.binding.batch.ImageGridBinding
import convert.ConvertType

/**
 * Serves as the single click listener for the tool tiles registered in initViews, and onClick
 * tells them apart by view id.
 */
class HomeActivity : BaseActivity2<ImageGridBinding>(),
    View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Assigned in onClick before any open call, and sent to the next screen as its toString()
     * under "extra_current_tool". It stays NONE until a tile is tapped, and deferred callbacks
     * read whatever value it holds when they run.
     */
    @JvmField var selectedTool: ConvertType = ConvertType.NONE
    /**
     * Read and cleared only in onResume: when it is true and access is still not granted, it is
     * set back to false before the prompt is built, so one return from settings produces at most
     * one prompt.
     */
    @JvmField var awaitingSettingsReturn: Boolean = false
    /**
     * Holds the action to continue with after the notification request returns.
     * requestNotificationPermission replaces it on every request, so only the latest action is
     * kept.
     */
    @JvmField var pendingPermissionCallback: (() -> Unit)? = null
    /**
     * Each loadNativeAds call overwrites this reference, so onDestroy cancels only the most
     * recently started job.
     */
    var loadJob: Job? = null

    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as registerForActivityResult requires. requestNotificationPermission launches it with
     * POST_NOTIFICATIONS.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(),
        HomeMenuListener(this)
    )

    /**
     * Inflates activity_home without a parent and checks the required views in a fixed order.
     * missingId is moved forward before each lookup, so the first lookup that returns null leaves
     * the nested chain with missingId naming that view. For example, if iconStudio is absent, the
     * chain stops at that check and the exception reports iconStudio.
     */
    override fun createBinding(): ImageGridBinding {
        val view = layoutInflater.inflate(R.layout.activity_home, null, false)
        // Id of the first view that could not be found, reported below
        var missingId = R.id.iconAddMusic
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.iconAddMusic) != null) {
            missingId = R.id.icon_audio_convert
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.icon_audio_convert) != null) {
                missingId = R.id.iconCreateVideo
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.iconCreateVideo) != null) {
                    missingId = R.id.iconSetting
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.iconSetting) != null) {
                        missingId = R.id.iconStudio
                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.iconStudio) != null) {
                            missingId = R.id.imageStudio
                            val imageStudio = ViewBindings.findChildViewById<ImageView>(view, R.id.imageStudio)
                            if (imageStudio != null) {
                                missingId = R.id.iv_audio_convert
                                val ivAudioConvert = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_audio_convert)
                                if (ivAudioConvert != null) {
                                    missingId = R.id.iv_converter
                                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_converter) != null) {
                                        missingId = R.id.iv_video_to_audio
                                        val ivVideoToAudio = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_video_to_audio)
                                        if (ivVideoToAudio != null) {
                                            missingId = R.id.iv_video_to_gif
                                            val ivVideoToGif = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_video_to_gif)
                                            if (ivVideoToGif != null) {
                                                missingId = R.id.layout_banner_ad
                                                val bannerLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layout_banner_ad)
                                                if (bannerLayout != null) {
                                                    missingId = R.id.layout_video_convert
                                                    val videoConvertLayout =
                                                        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_video_convert)
                                                    if (videoConvertLayout != null) {
                                                        // The inflated root must itself be a
                                                        // ConstraintLayout or this cast throws. The same
                                                        // root is passed twice to ImageGridBinding.
                                                        val rootLayout = view as ConstraintLayout
                                                        missingId = R.id.text_ad_loading
                                                        val adLoadingText = ViewBindings.findChildViewById<TextView>(view, R.id.text_ad_loading)
                                                        if (adLoadingText != null) {
                                                            missingId = R.id.text_audio_converter
                                                            if (ViewBindings.findChildViewById<TextView>(view, R.id.text_audio_converter) != null) {
                                                                missingId = R.id.text_converter
                                                                if (ViewBindings.findChildViewById<TextView>(view, R.id.text_converter) != null) {
                                                                    missingId = R.id.toolbar1
                                                                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar1)
                                                                    if (toolbar != null) {
                                                                        missingId = R.id.viewTools
                                                                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.viewTools) != null) {
                                                                            // Reached only when every lookup succeeded. Views
                                                                            // that are checked only for presence, such as the
                                                                            // icons, the two text labels and viewTools, are not
                                                                            // kept in the binding.
                                                                            return ImageGridBinding(
                                                                                rootLayout, imageStudio, ivAudioConvert,
                                                                                ivVideoToAudio, ivVideoToGif, bannerLayout,
                                                                                videoConvertLayout, rootLayout, adLoadingText,
                                                                                toolbar
                                                                            )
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
        // getResourceName turns missingId into its full "package:id/name" form for the message,
        // and the exception stops binding creation.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Sets up insets, analytics, ad preloading, listeners, the menu, the pro receiver and the
     * banner area, in that order.
     */
    override fun initViews() {
        ActivityInsets.setup(this)

        try {
            // The g0 result is converted to text and stored in Firebase Analytics as
            // notify_enabled. Any exception is only printed, so setup always continues past this
            // block.
            val notificationCheck = NotificationManagerCompat.from(this).areNotificationsEnabled().toString()
            FirebaseAnalytics.getInstance(this).setUserProperty("notify_enabled", notificationCheck)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Ad preloading applies only to non-pro users. InterstitialManager.loadedAd is shared
        // static state, so the null check runs under LOCK and at most one loader is created, which
        // later activities reuse.
        if (!isPro()) {
            synchronized(InterstitialManager.LOCK) {
                if (InterstitialManager.loadedAd == null) {
                    InterstitialManager.loadedAd = InterstitialLoader(this)
                    InterstitialManager.loadedAd?.loadAd()
                }
            }
            // The presenter has its own lock and is created once, then reused until onDestroy
            // clears it.
            synchronized(InterstitialManager.SECONDARY_LOCK) {
                if (InterstitialManager.presenter == null) {
                    InterstitialManager.presenter = LoggingAdCallback(0, false)
                }
            }
            (application as? VideoConverterApplication)?.let { app ->
                if (!app.isPro) {
                    // The app open manager is created lazily on the application object, and loadAd
                    // is called only when isAvailable() reports false.
                    if (app.appOpenAdManager == null) {
                        app.appOpenAdManager = AppOpenAdManager()
                    }
                    val manager = app.appOpenAdManager
                    if (manager != null && !manager.isAvailable()) {
                        app.appOpenAdManager!!.loadAd(app, null)
                    }
                }
            }
        }

        // All five tiles share this activity as listener, and onClick dispatches on their ids.
        binding.topCard.setOnClickListener(this)
        binding.secondImage.setOnClickListener(this)
        binding.firstImage.setOnClickListener(this)
        binding.thirdImage.setOnClickListener(this)
        binding.fourthImage.setOnClickListener(this)
        // The menu is cleared first so that running initViews again does not add duplicate items
        // from menu_home.
        binding.toolbar.menu.clear()
        binding.toolbar.inflateMenu(R.menu.menu_home)
        binding.toolbar.setOnMenuItemClickListener(HomeMenuListener(this))
        if (isPro()) {
            // Pro users never see the item_pro entry.
            binding.toolbar.menu.findItem(R.id.item_pro).isVisible = false
        }
        // Listens for the "key_update_pro" broadcast with proUpdateReceiver. Android 13 and newer
        // register through CompatUtils.registerHomeReceiver and older versions use
        // registerReceiver, and onDestroy unregisters it.
        val filter = IntentFilter()
        filter.addAction("key_update_pro")
        if (AppStateUtils.isAndroid13OrNewer()) {
            CompatUtils.registerHomeReceiver(this, proUpdateReceiver, filter)
        } else {
            registerReceiver(proUpdateReceiver, filter)
        }

        if (isPro()) {
            binding.titleText.visibility = View.GONE
        } else {
            // The width in dp is widthPixels / density. For example, 1080 px at density 2.75 gives
            // 392 after truncation, and that value goes to AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize. titleText gets the full
            // pixel width and a height from bannerSize.getHeightInPixels.
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val widthPx = displayMetrics.widthPixels.toFloat()
            val width = (widthPx / displayMetrics.density).toInt()
            val bannerSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, width)
            val layoutParams = binding.titleText.layoutParams
            layoutParams.width = widthPx.toInt()

            layoutParams.height = bannerSize.getHeightInPixels(this)
            binding.titleText.invalidate()

            if (application is VideoConverterApplication) {
                val app = application as VideoConverterApplication
            }

            // The banner loads into frameContainer and reports to MediaAdCallback with code 10.
            // Both branches call loadAd.
            BannerAdLoader(this@HomeActivity, binding.frameContainer).also { wrapper ->
                wrapper.callback = MediaAdCallback(this@HomeActivity, 10)
                wrapper.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                if (!AppStateUtils.isSpecialRegion(this@HomeActivity)) {
                    wrapper.loadAd()
                } else {
                    wrapper.loadAd()
                }
            }
        }

        // hasAdBeenDisplayed is reset to false every time initViews runs, for free and pro users
        // alike.
        if (application is VideoConverterApplication) {
            (application as VideoConverterApplication).hasAdBeenDisplayed = false
        }
    }

    override fun initListeners() {
        // The dialog comes from BillingWrapper's extra and is shown only when it is non-null.
        val dialog: Dialog? = BillingWrapper(this, HomeBillingResultListener(this, 10)).extra as Dialog?
        dialog?.show()
    }

    /**
     * Returns false without side effects when shouldAskNotificationPermission is false. Otherwise
     * it records the pref as asked before launching, so the prompt appears at most once even if it
     * is dismissed, and it returns true so the caller stops and pendingPermissionCallback can
     * continue later.
     */
    fun requestNotificationPermission(callback: () -> Unit): Boolean {
        if (!shouldAskNotificationPermission()) return false
        getSharedPreferences("video_maker_preference", MODE_PRIVATE).edit()
            .putBoolean("pref_notify_permission_asked", true).apply()
        pendingPermissionCallback = callback
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        return true
    }

    /**
     * True while the inline yes/no view is attached to bottomCard. onResume checks it so that a
     * second copy is never inflated.
     */
    var yesNoDialogShown = false

    fun removeYesNoDialog() {
        if (yesNoDialogShown) {
            // The prompt is inflated with attachToRoot into bottomCard, so it is that view's last
            // child. Any view added to bottomCard after the prompt would be removed here instead.
            binding.bottomCard.removeViewAt(binding.bottomCard.childCount - 1)
            yesNoDialogShown = false
        }
    }

    /**
     * Storage access is checked first: READ_MEDIA_AUDIO and READ_MEDIA_VIDEO on Android 13 and
     * newer, WRITE_EXTERNAL_STORAGE on older versions. A checkSelfPermission result of 0 means
     * granted, and a missing permission leads to a request with code 1003 and an early return.
     */
    fun openAudioConverter() {
        if (AppStateUtils.isAndroid13OrNewer()) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == 0 && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_VIDEO
                ) == 0 &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_AUDIO
                ) == 0
            ) {
            } else {
                requestStoragePermissions(1003)
                return
            }
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
            requestStoragePermissions(1003)
            return
        }
        // If a notification request is launched, the launch stops here and HomeActivityAction with
        // code 4 is kept as the pending continuation.
        if (requestNotificationPermission(HomeActivityAction(this, 4))) return

        val free = MediaUtils.availableStorageMb()
        // Needs at least 50 MB free. For example, 40 MB posts DispatchRunnable with aid 13 and
        // free_space_too_low to the UI thread and opens nothing.
        if (free < 50L) {
            runOnUiThread(
                DispatchRunnable(
                    13,
                    this,
                    getString(R.string.free_space_too_low)
                )
            )
            return
        }
        // When pref_show_full_ad_home is true, SelectAudioActivity starts directly. Otherwise
        // showInterstitialThen runs with adCooldown, and HomeActivityCallback with code 2
        // continues the launch.
        if (getSharedPreferences("video_maker_preference", MODE_PRIVATE).getBoolean(
                "pref_show_full_ad_home",
                false
            )
        ) {
            AppStateUtils.incrementActivityCountUpTo(this, getAdFrequency())
            val toolName = selectedTool
            val intent = Intent(this, SelectAudioActivity::class.java)
            intent.putExtra("extra_current_tool", toolName.toString())
            startActivity(intent)
        } else {
            showInterstitialThen(getAdCooldown(), HomeActivityCallback(this, 2))
        }
    }

    /**
     * Follows the same storage check as the other launch paths, but with request code 1001, and
     * then the notification check with HomeActivityAction code 2. It has no free-space check.
     */
    fun openStudio() {
        if (AppStateUtils.isAndroid13OrNewer()) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == 0 && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_VIDEO
                ) == 0 &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_AUDIO
                ) == 0
            ) {
            } else {
                requestStoragePermissions(1001)
                return
            }
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
            requestStoragePermissions(1001)
            return
        }
        if (requestNotificationPermission(HomeActivityAction(this, 2))) return

        // The interstitial path is taken only when tryShowInterstitial(adCooldown) is true and
        // key_has_file_saved is set. In every other case StudioActivity starts directly.
        if (tryShowInterstitial(getAdCooldown())) {
            val hasFile = getSharedPreferences(
                "video_maker_preference",
                MODE_PRIVATE
            ).getBoolean("key_has_file_saved", false)
            if (hasFile) {
                showInterstitialThen(getAdCooldown(), HomeActivityCallback(this, 0))
                return
            }
        }
        AppStateUtils.incrementActivityCountUpTo(this, getAdFrequency())
        startActivity(Intent(this, StudioActivity::class.java))
    }

    /**
     * Serves the three video tools, which differ only in selectedTool. It uses request code 1000
     * and needs 100 MB free, double the threshold in openAudioConverter.
     */
    fun openSelectMedia() {
        if (AppStateUtils.isAndroid13OrNewer()) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == 0 && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_VIDEO
                ) == 0 &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_AUDIO
                ) == 0
            ) {
                // Permissions are already granted
            } else {
                requestStoragePermissions(1000)
                return
            }
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
            requestStoragePermissions(1000)
            return
        }
        if (requestNotificationPermission(HomeActivityAction(this, 3))) return

        val free = MediaUtils.availableStorageMb()
        if (free < 100L) {
            runOnUiThread(
                DispatchRunnable(
                    13,
                    this,
                    getString(R.string.free_space_too_low)
                )
            )
            return
        }
        if (getSharedPreferences("video_maker_preference", MODE_PRIVATE).getBoolean(
                "pref_show_full_ad_home",
                false
            )
        ) {
            AppStateUtils.incrementActivityCountUpTo(this, getAdFrequency())
            val toolName = selectedTool
            val intent = Intent(this, SelectMediaActivity::class.java)
            intent.putExtra("extra_current_tool", toolName.toString())
            startActivity(intent)
        } else {
            // HomeActivityCallback with code 1 continues to the media screen once the interstitial
            // flow has finished.
            showInterstitialThen(getAdCooldown(), HomeActivityCallback(this, 1))
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33. The method answers true only on
     * API 33 or higher, for non-pro users, when the pref shows no earlier request and the
     * permission is not yet granted.
     */
    fun shouldAskNotificationPermission(): Boolean {
        if (Build.VERSION.SDK_INT < 33 || isPro()) return false
        if (getSharedPreferences("video_maker_preference", MODE_PRIVATE).getBoolean(
                "pref_notify_permission_asked",
                false
            )
        )
            return false
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) != 0
    }

    /**
     * Starts TempFilesCleanupCoroutine on Dispatchers.IO only when storage access is granted, and
     * does nothing otherwise. The scope is created fresh and is not tied to the lifecycle, so
     * onDestroy cancels the work only through loadJob.
     */
    fun loadNativeAds() {
        if (AppStateUtils.isAndroid13OrNewer()) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == 0 && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_VIDEO
                ) == 0 &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_AUDIO
                ) == 0
            ) {
                loadJob = CoroutineScope(Dispatchers.IO).launch(
                    block = TempFilesCleanupCoroutine(this, null) as suspend CoroutineScope.() -> Unit
                )
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                loadJob = CoroutineScope(Dispatchers.IO).launch(
                    block = TempFilesCleanupCoroutine(this, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }

    /**
     * Logs the notification state again, then looks only at permissions other than
     * POST_NOTIFICATIONS. A denied notification permission on its own therefore never opens the
     * settings dialog, and an empty list does nothing.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        try {
            val notificationCheck = NotificationManagerCompat.from(this).areNotificationsEnabled().toString()
            FirebaseAnalytics.getInstance(this).setUserProperty("notify_enabled", notificationCheck)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val remaining = perms.filter { it != Manifest.permission.POST_NOTIFICATIONS }
        if (remaining.isNotEmpty()) {
            val helper = PermissionHelper.newInstance(this)
            // Only offer the app settings screen when some permission can no longer be asked for
            if (remaining.any { !helper.shouldShowRequestPermissionRationale(it) }) {
                // TextUtils.isEmpty(null) is true, so each of these four values always comes from
                // its string resource.
                val rationale = if (TextUtils.isEmpty(null)) getString(R.string.rationale_ask_again) else null
                val title = if (TextUtils.isEmpty(null)) getString(R.string.title_settings_dialog) else null
                val positiveText = if (TextUtils.isEmpty(null)) getString(android.R.string.ok) else null
                val negativeText = if (TextUtils.isEmpty(null)) getString(android.R.string.cancel) else null
                // The same 16061 code is stored in the dialog and used for startActivityForResult,
                // so the result can be matched to this request. The dialog travels to
                // EasyPermissions' AppSettingsDialogHolderActivity under "extra_app_settings".
                AppSettingsDialog.Builder(this).setRationale(rationale).setTitle(title).setPositiveButton(positiveText)
                    .setNegativeButton(negativeText).setRequestCode(16061).build().show()
            }
        }
    }

    /**
     * Builds the permission list for the platform version and adds POST_NOTIFICATIONS only when
     * shouldAskNotificationPermission allows it. The notification pref is marked as asked right
     * away, so later calls do not add it again.
     */
    fun requestStoragePermissions(requestCode: Int) {
        val perms = mutableListOf<String>()
        if (AppStateUtils.isAndroid13OrNewer()) {
            perms.add(Manifest.permission.READ_MEDIA_VIDEO)
            perms.add(Manifest.permission.READ_MEDIA_AUDIO)
        } else {
            perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (shouldAskNotificationPermission()) {
            getSharedPreferences("video_maker_preference", MODE_PRIVATE).edit()
                .putBoolean("pref_notify_permission_asked", true).apply()
            perms.add(Manifest.permission.POST_NOTIFICATIONS)
        }

        // getString gives a non-null value here, so the rationale is always
        // please_grant_read_external_storage and never the rationale_ask fallback.
        val grantMessage: String? = getString(R.string.please_grant_read_external_storage)
        val permissions = perms.toTypedArray()
        val helper = PermissionHelper.newInstance(this)
        val rationale = grantMessage ?: helper.context.getString(R.string.rationale_ask)
        val positiveText = helper.context.getString(android.R.string.ok)
        val negativeText = helper.context.getString(android.R.string.cancel)
        // Throws when helper.context returns null, before any permission is checked.
        val context = helper.context
            ?: throw IllegalArgumentException("Can't check permissions for null context")
        // At the first permission that checkSelfPermission does not report as 0, the whole array
        // is handed on: to showRequestPermissionRationale with the rationale, button texts and requestCode if shouldShowRequestPermissionRationale holds for any
        // entry, otherwise to directRequestPermissions. Either call ends the method.
        for (permission in permissions.clone()) {
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                val requested = permissions.clone()
                for (requestedPermission in requested) {
                    if (helper.shouldShowRequestPermissionRationale(requestedPermission)) {
                        helper.showRequestPermissionRationale(rationale, positiveText, negativeText, -1, requestCode, *requested)
                        return
                    }
                }
                helper.directRequestPermissions(requestCode, *requested)
                return
            }
        }
        // Everything is already granted: report all permissions as granted
        val requested = permissions.clone()
        // Builds a result of all zeros, for example [0, 0] for the two media permissions, and
        // passes it to MediaUtils.dispatchPermissionResult just as onRequestPermissionsResult does, so callers get the same
        // handling whether or not a request was needed.
        val grantResults = IntArray(requested.size)
        for (index in requested.indices) {
            grantResults[index] = 0
        }
        app.media.MediaUtils.dispatchPermissionResult(requestCode, requested, grantResults, this)
    }

    /**
     * Null views and ids without a branch are ignored. Each branch sets selectedTool before
     * calling its launcher, because the launchers and their deferred callbacks read it.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {

                com.audio.videoformat.formatchanger.videoconverter.R.id.iv_audio_convert -> {
                    selectedTool = ConvertType.AUDIO_CONVERTER
                    openAudioConverter()
                }

                com.audio.videoformat.formatchanger.videoconverter.R.id.iv_video_to_gif -> {
                    selectedTool = ConvertType.VIDEO_TO_GIF
                    openSelectMedia()
                }

                com.audio.videoformat.formatchanger.videoconverter.R.id.iv_video_to_audio -> {
                    selectedTool = ConvertType.VIDEO_TO_AUDIO
                    openSelectMedia()
                }

                com.audio.videoformat.formatchanger.videoconverter.R.id.layout_video_convert -> {
                    selectedTool = ConvertType.VIDEO_CONVERTER
                    openSelectMedia()
                }

                com.audio.videoformat.formatchanger.videoconverter.R.id.imageStudio -> {
                    selectedTool = ConvertType.STUDIO
                    openStudio()
                }
            }
        }
    }

    /**
     * Created with the activity, registered in initViews and unregistered in onDestroy.
     */
    val proUpdateReceiver = ActionReceiver(this, 4)

    /**
     * Unregistering throws if registration never happened, and that exception is only printed. The
     * job is then cancelled and the interstitial's pending timeout and callback are detached so
     * the shared loader no longer reaches this activity. The shared ad state is reset to null so
     * the next initViews creates it again.
     */
    override fun onDestroy() {
        try {
            unregisterReceiver(proUpdateReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loadJob?.let { it.cancel() }
        loadJob = null
        val interstitial = InterstitialManager.loadedAd
        if (interstitial != null) {
            interstitial.handler.removeCallbacks(interstitial.loadRetryTask)
            interstitial.listener = null
        }
        InterstitialManager.loadedAd = null
        if (InterstitialManager.presenter != null) {
            InterstitialManager.presenter = null
        }
        if (NativeAdCache.instance == null) {
            // The check is repeated under the class lock, so only one NativeAdCache instance is
            // ever set.
            synchronized(NativeAdCache::class.java) {
                if (NativeAdCache.instance == null) {
                    val cache = NativeAdCache()
                    cache.ads = ArrayList()
                    NativeAdCache.instance = cache
                }
            }
        }
        val cache = NativeAdCache.instance
        if (cache != null) {
            val ads = cache.ads
            val iterator = ads.iterator()
            // Every cached entry is cast to NativeAd and destroyed, and the list is then cleared.
            // super.onDestroy runs last, after all of this cleanup.
            while (iterator.hasNext()) {
                (iterator.next() as NativeAd).destroy()
            }
            ads.clear()
        }
        super.onDestroy()
    }

    companion object {
        const val NO_REQUEST = 0
    }

    // The settings dialog's result (16061) marks the return from it; the resume that follows
    // shows the prompt only when access is still missing.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 16061) awaitingSettingsReturn = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result with this activity to MediaUtils.dispatchPermissionResult, the same call used when every
        // permission was already granted.
        app.media.MediaUtils.dispatchPermissionResult(requestCode, arrayOf(*permissions), grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume while access is granted, so each resume starts a new job and
        // replaces loadJob.
        if (PermissionChecker.isGranted(this))
            loadNativeAds()

        if (awaitingSettingsReturn && !PermissionChecker.isGranted(this)) {
            awaitingSettingsReturn = false
            val message = getString(
                R.string.anser_grant_permission
            ) + "\n" + getString(
                R.string.goto_setting_and_grant_permission
            )
            val openAction = HomeActivityAction(this, 0)
            val dismissAction = HomeActivityAction(this, 1)
            // With attachToRoot true, the prompt is appended to bottomCard, which is why
            // removeYesNoDialog removes the last child. The lookups then follow the same missingId
            // pattern as createBinding.
            if (!yesNoDialogShown) {
                val yesNoView = LayoutInflater.from(this)
                    .inflate(R.layout.layout_yes_no_dialog, binding.bottomCard, true)
                // Id of the first view that could not be found, reported below
                var missingId = R.id.bgBlackOnYesNo
                val bgBlackOnYesNo = ViewBindings.findChildViewById<View>(yesNoView, R.id.bgBlackOnYesNo)
                if (bgBlackOnYesNo != null) {
                    missingId = R.id.dialogContentOnYesNo
                    val dialogContentOnYesNo = ViewBindings.findChildViewById<LinearLayout>(yesNoView, R.id.dialogContentOnYesNo)
                    if (dialogContentOnYesNo != null) {
                        missingId = R.id.dialogTitle
                        val dialogTitle = ViewBindings.findChildViewById<AppCompatTextView>(yesNoView, R.id.dialogTitle)
                        if (dialogTitle != null) {
                            missingId = R.id.noButton
                            val noButton = ViewBindings.findChildViewById<AppCompatTextView>(yesNoView, R.id.noButton)
                            if (noButton != null) {
                                missingId = R.id.yesButton
                                val yesButton = ViewBindings.findChildViewById<AppCompatTextView>(yesNoView, R.id.yesButton)
                                if (yesButton != null) {
                                    // The yes button is relabelled as setting and runs
                                    // HomeActivityAction code 0. The no button runs code 1, and
                                    // the dimmed background gets its own ActionClickListener.
                                    dialogTitle.text = message
                                    yesButton.text = getString(R.string.setting)
                                    noButton.setOnClickListener(ViewClickAction(0, this, dismissAction))
                                    yesButton.setOnClickListener(ViewClickAction(1, this, openAction))
                                    bgBlackOnYesNo.setOnClickListener(
                                        ActionClickListener()
                                    )

                                    AppStateUtils.animateDialogContent(dialogContentOnYesNo)
                                    AppStateUtils.animateDialogBackground(bgBlackOnYesNo)
                                    // The flag is set only after every view was found and wired
                                    // up. If any view is missing, the method throws instead and
                                    // the flag stays false.
                                    yesNoDialogShown = true
                                    return
                                }
                            }
                        }
                    }
                }
                val resourceName = yesNoView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }
}
