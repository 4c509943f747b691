/*
 * J15, the paywalls: ProdActivity (and PremiumActivity in the special region) opened from Home's pro
 * item, the splash, the language screen and the picker's upgrade overlay. Billing never connects
 * here, so the screens stay in their loading state: buy only toasts text_loading, no purchase
 * starts, restore finds nothing and the user stays free. Every route to PremiumActivity needs the
 * special region, where its back offers no discount. A paid user is set only by this test code
 * (pref_is_pro, then the key_update_pro broadcast as PurchaseSuccessRunnable sends it): the open
 * screens hide their pro items and lift the free limit.
 */
package com.video.videoconverter.premium

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.telephony.TelephonyManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.binding.batch.ImageGridBinding
import app.binding.batch.MainScreenBinding
import app.export3.CompressExportModel
import app.export3.IndexedList
import app.export3.MediaRecord
import app.binding.batch.ProgressListBinding
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import com.video.videoconverter.provider.ProdActivity
import com.video.videoconverter.ui.activity.BatchExportActivity
import com.video.videoconverter.ui.activity.HomeActivity
import com.video.videoconverter.ui.activity.PremiumActivity
import com.video.videoconverter.ui.select_media.SelectMediaActivity
import databinding.SelectMediaBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val loading get() = AppDriver.context.getString(R.string.text_loading)

    @Before
    fun languageChosen() {
        AppDriver.prefs().edit().putString("pref_language", "en").putBoolean("pref_language_is_set", true).commit()
    }

    private fun isPro() = AppDriver.prefs().getBoolean("pref_is_pro", false)

    private fun region(iso: String) {
        val telephony = AppDriver.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setNetworkCountryIso(iso)
    }

    private fun home(): HomeActivity {
        val home = AppDriver.start(Intent(AppDriver.context, HomeActivity::class.java)) as HomeActivity
        AppDriver.settle(500)
        return home
    }

    private fun proItem(home: HomeActivity) = (home.binding as ImageGridBinding).toolbar.menu.findItem(R.id.item_pro)

    /** Taps Home's pro item and opens the screen it asks for. */
    private fun openFromProItem(home: HomeActivity): android.app.Activity {
        (home.binding as ImageGridBinding).toolbar.menu.performIdentifierAction(R.id.item_pro, 0)
        val screen = AppDriver.start(shadowOf(home).nextStartedActivity)
        AppDriver.settle(2000)
        return screen
    }

    @Test
    fun homeProItemOpensTheOfferWhichStaysLoadingAndNeverSells() {
        region("us")
        val prod = openFromProItem(home()) as ProdActivity
        val binding = prod.binding as ProgressListBinding
        // Loading state: no price line, the spinner turns in the buy button.
        assertEquals(View.INVISIBLE, binding.subtitleText.visibility)
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        assertEquals(View.VISIBLE, binding.ivExit.visibility)

        binding.viewClickBuy.performClick()
        assertEquals(loading, ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(prod).nextStartedActivity)
        assertFalse(isPro())

        // Opened neither for premium nor from the splash: the close icon just finishes.
        binding.ivExit.performClick()
        assertTrue(prod.isFinishing)
        assertNull(shadowOf(prod).nextStartedActivity)
        assertEquals(1, AppDriver.prefs().getInt("pref_count_first_open", 0))
    }

    @Test
    fun splashAndLanguageOpenTheOfferThatLeadsHome() {
        region("us")
        // The splash of a returning free user opens the offer; its close icon goes on to Home.
        val fromSplash = AppDriver.launch() as ProdActivity
        assertTrue(fromSplash.intent.getBooleanExtra("extra_from_splash", false))
        fromSplash.findViewById<View>(R.id.iv_exit).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(fromSplash).nextStartedActivity.component!!.className)

        // The language screen opens it for premium: no close icon, the try-limited link leads Home.
        val fromLanguage = AppDriver.start(Intent(AppDriver.context, ProdActivity::class.java)
            .putExtra("extra_open_premium", true).putExtra("extra_open_from_lang", true)) as ProdActivity
        val binding = fromLanguage.binding as ProgressListBinding
        assertEquals(View.GONE, binding.ivExit.visibility)
        assertEquals(View.VISIBLE, binding.textTryLimited.visibility)
        binding.textTryLimited.performClick()
        assertTrue(fromLanguage.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(fromLanguage).nextStartedActivity.component!!.className)
        assertFalse(isPro())
    }

    @Test
    fun specialRegionOpensThePlansScreenAndRestoreFindsNoPurchase() {
        region("vn")
        val premium = openFromProItem(home()) as PremiumActivity
        val binding = premium.binding
        for (spinner in listOf(binding.layoutLoadingOneWeek, binding.layoutLoadingOneMonth, binding.layoutLoadingYear)) {
            assertEquals(View.VISIBLE, spinner.visibility)
        }
        for (plan in listOf(binding.layoutSubOneWeek, binding.layoutSubOneMonth, binding.layoutSubOneYear)) {
            assertFalse(plan.visibility == View.VISIBLE)
        }

        // The plans, Continue, Restore and the close icon each take a finger's tap.
        // No plan can be chosen before its product is in, and buy only says it is loading.
        assertTrue(AppDriver.tap(binding.btnChooseOneYear))
        assertNull(premium.selectedProduct)
        Thread.sleep(550) // the screen takes one tap per 500 ms of wall clock
        assertTrue(AppDriver.tap(binding.viewClickBuy))
        assertEquals(loading, ShadowToast.getTextOfLatestToast())

        assertTrue(AppDriver.tap(binding.tvRestore))
        AppDriver.settle(1000)
        assertFalse(isPro())
        assertFalse(premium.isFinishing)
        assertNull(shadowOf(premium).nextStartedActivity)

        // The close icon goes back; in the special region back never shows the offer.
        assertTrue(AppDriver.tap(binding.ivExit))
        assertTrue(premium.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())
    }

    private fun clips(count: Int) {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Premium")
        dir.mkdirs()
        for (i in 1..count) {
            val process = ProcessBuilder("ffmpeg", "-hide_banner", "-nostdin", "-y", "-f", "lavfi",
                "-i", "testsrc=duration=2:size=160x120:rate=10", "-f", "lavfi", "-i", "sine=duration=2", "-shortest",
                "-pix_fmt", "yuv420p", File(dir, "clip$i.mp4").path)
                .redirectErrorStream(true).start()
            process.inputStream.readBytes()
            assertEquals(0, process.waitFor())
        }
    }

    @Test
    fun paidUserSetByTestCodeSeesProItemsHiddenAndPickLimitLifted() {
        region("us")
        clips(3)
        Robolectric.setupContentProvider(media.MediaProviderStub::class.java, "media")
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE)
        val home = home()
        assertTrue(proItem(home).isVisible)
        val picker = AppDriver.start(Intent(AppDriver.context, SelectMediaActivity::class.java)
            .putExtra("extra_current_tool", "VIDEO_CONVERTER")) as SelectMediaActivity
        val grid = picker.findViewById<RecyclerView>(R.id.rvImages)
        // The scan runs in the background (ffprobe reads each clip).
        val end = System.currentTimeMillis() + 20_000
        while (grid.adapter!!.itemCount < 3 && System.currentTimeMillis() < end) AppDriver.settle(200)
        for (i in 0..2) {
            grid.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            AppDriver.settle(300)
        }
        // The free user is stopped at the third video by the upgrade overlay.
        assertEquals(2, picker.listAdapter.items.size)
        assertTrue(picker.isUpgradeShown)
        picker.findViewById<View>(R.id.textGoPremium).performClick()
        assertEquals(ProdActivity::class.java.name, shadowOf(picker).nextStartedActivity.component!!.className)

        // A batch export screen, opened as the converter opens it, offers the faster paid export.
        val clip = picker.listAdapter.items[0] as MediaRecord
        val model = CompressExportModel(clip.path, clip.path + ".out.mp4", clip.duration, arrayOf("-i", clip.path), 0,
            clip.path + ".tmp.mp4", "160x120", "", false)
        val export = AppDriver.start(Intent(AppDriver.context, BatchExportActivity::class.java)
            .putExtra("extra_render_type", 1).putExtra("extra_render_model", IndexedList(0, arrayListOf(model))))
            as BatchExportActivity
        val faster = (export.binding as MainScreenBinding).linearContainer
        assertEquals(View.VISIBLE, faster.visibility)
        faster.performClick()
        assertEquals(ProdActivity::class.java.name, shadowOf(export).nextStartedActivity.component!!.className)

        AppDriver.prefs().edit().putBoolean("pref_is_pro", true).commit()
        AppDriver.context.sendBroadcast(Intent("key_update_pro"))
        AppDriver.settle(300)

        assertEquals(View.GONE, faster.visibility)
        assertEquals(View.GONE, (export.binding as MainScreenBinding).frameContainer.visibility)

        assertEquals(3, picker.listAdapter.items.size)
        assertFalse(picker.isUpgradeShown)
        assertNull(picker.findViewById(R.id.textGoPremium))
        assertEquals(View.GONE, (picker.binding as SelectMediaBinding).proBanner.visibility)
        assertFalse(proItem(home).isVisible)
    }
}
