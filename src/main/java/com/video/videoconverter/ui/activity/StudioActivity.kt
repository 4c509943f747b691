/*
 * The Studio: the files the app has saved, in four tabs (video converter, audio converter, video
 * to audio, video to GIF), each a StudioFragment that StudioPagerAdapter makes for its export type.
 * The strip of tab titles (TabAdapter) follows the page through PageChangeDispatcher mode 0 and
 * moves the pager when a title is tapped (StudioCallback mode 1). The toolbar's select item starts
 * multi-select in the current tab (StudioMenuListener mode 0): the selection bar then covers the
 * toolbar with the count of checked files, its delete item asks before deleting them
 * (StudioMenuListener mode 1, then DialogConfirmListener mode 2) and its close icon ends the
 * selection (StudioClickListener mode 1). While files are selected the pages neither swipe nor
 * change by tab, so the selection stays in one tab. Audio results play in an AudioPlayerFragment
 * that StudioItemAction adds to main_container. Free users get a banner under the pager;
 * StudioAdListener hides the placeholder once one loads, and the banner area with it when the
 * load fails. initListeners is the back key: it closes
 * the player, else ends the selection, else runs the interstitial step and finishes
 * (StudioCallback mode 0).
 */
package com.video.videoconverter.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.TabAdapter
import app.ads2.BannerAdLoader
import app.binding.batch.StudioBinding
import app.listeners.PageChangeDispatcher
import app.listeners.StudioCallback
import app.listeners.StudioClickListener
import app.listeners.StudioMenuListener
import app.listeners.StudioPagerAdapter
import app.ui.StudioAdListener
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.base.BaseActivity2
import com.video.videoconverter.custom_view.CustomViewPager
import studio.AudioPlayerFragment
import studio.StudioFragment

class StudioActivity : BaseActivity2<StudioBinding>() {

    /**
     * The adapter of the tab-title strip, set in initViews. PageChangeDispatcher moves its
     * highlight to the selected page; while its enabled flag is true, taps on a title are ignored.
     */
    @JvmField var tabAdapter: TabAdapter? = null

    /**
     * Inflates activity_studio and looks its views up in a fixed order; missingId names the first
     * one that is absent in the exception. main_container is only checked for presence: fragments
     * are added to it by id.
     */
    override fun createBinding(): StudioBinding {
        val view = layoutInflater.inflate(R.layout.activity_studio, null, false)
        var missingId = R.id.adPlaceholder
        val adPlaceholder = ViewBindings.findChildViewById<TextView>(view, R.id.adPlaceholder)
        if (adPlaceholder != null) {
            missingId = R.id.layout_banner_ad
            val layoutBannerAd = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layout_banner_ad)
            if (layoutBannerAd != null) {
                missingId = R.id.main_container
                if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.main_container) != null) {
                    missingId = R.id.overlay
                    val overlay = ViewBindings.findChildViewById<View>(view, R.id.overlay)
                    if (overlay != null) {
                        missingId = R.id.selectionLayout
                        val selectionLayout = ViewBindings.findChildViewById<Toolbar>(view, R.id.selectionLayout)
                        if (selectionLayout != null) {
                            missingId = R.id.tabList
                            val tabList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.tabList)
                            if (tabList != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                                if (toolbar != null) {
                                    missingId = R.id.viewPager
                                    val viewPager = ViewBindings.findChildViewById<CustomViewPager>(view, R.id.viewPager)
                                    if (viewPager != null) {
                                        // The selection bar is the binding's recyclerView, the name
                                        // the Studio helpers give it.
                                        return StudioBinding(
                                            view as ConstraintLayout,
                                            adPlaceholder,
                                            layoutBannerAd,
                                            overlay,
                                            selectionLayout,
                                            tabList,
                                            toolbar,
                                            viewPager
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        // Toolbar: the arrow leaves like the back key, the select item starts multi-select.
        binding.toolbar.setNavigationOnClickListener(StudioClickListener(this, DEFAULT_FLAG))
        binding.toolbar.inflateMenu(R.menu.menu_studio)
        binding.toolbar.setOnMenuItemClickListener(StudioMenuListener(this, 0))

        // Selection bar: delete the checked files, or close to end the selection.
        binding.recyclerView.inflateMenu(R.menu.menu_studio_select)
        binding.recyclerView.setOnMenuItemClickListener(StudioMenuListener(this, 1))
        binding.recyclerView.setNavigationOnClickListener(StudioClickListener(this, 1))

        // The adapter reads its titles from this activity, so items is set before the pager asks.
        val pagerAdapter = StudioPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        pagerAdapter.items = this
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(PageChangeDispatcher(this, 0))

        val titles = ArrayList<String?>()
        for (position in 0 until pagerAdapter.count) {
            titles.add(pagerAdapter.getPageTitle(position))
        }
        val tabs = TabAdapter(StudioCallback(this, 1))
        tabAdapter = tabs
        binding.tabList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.tabList.adapter = tabs
        tabs.setItems(titles)

        // Pro users get no banner and no placeholder. The ad unit id is a placeholder, as on the
        // other screens.
        if (isPro()) {
            binding.adPlaceholder.visibility = View.GONE
        } else {
            val banner = BannerAdLoader(this, binding.layoutBannerAd)
            banner.listener = StudioAdListener(this)
            banner.adUnitId = "ca-app-pub-0000000000000000/0000000000"
            banner.loadAd()
        }
    }

    /**
     * The back key. An open audio player is closed first; then a running selection is ended the
     * way the selection bar's close icon ends it; otherwise the interstitial step runs and
     * StudioCallback mode 0 finishes the screen whether or not an ad was shown.
     */
    override fun initListeners() {
        if (supportFragmentManager.findFragmentById(R.id.main_container) is AudioPlayerFragment) {
            supportFragmentManager.popBackStack()
            return
        }
        if (binding.recyclerView.visibility == View.VISIBLE) {
            StudioClickListener(this, 1).onClick(binding.recyclerView)
            return
        }
        @Suppress("UNCHECKED_CAST")
        showInterstitialThen(getAdCooldown(), StudioCallback(this, DEFAULT_FLAG) as (Boolean) -> Unit)
    }

    /**
     * The tab on screen. FragmentPagerAdapter tags each page's fragment with the pager id and the
     * position, so the fragment is found by that tag; null before the page is created.
     */
    fun getCurrentFragment(): StudioFragment? {
        val pager = binding.viewPager
        val tag = "android:switcher:" + pager.id + ":" + pager.currentItem
        return supportFragmentManager.findFragmentByTag(tag) as? StudioFragment
    }

    /**
     * The helpers pass true when multi-select starts and false when it ends. While true, the pager
     * does not swipe and taps on the tab titles are ignored.
     */
    fun setSwipeEnabled(enabled: Boolean) {
        binding.viewPager.swipeLocked = enabled
        tabAdapter?.enabled = enabled
    }

    /**
     * Shows the number of checked files as the selection bar's title, for example "2 Selected".
     */
    fun updateSelectionTitle(count: Int) {
        binding.recyclerView.title = count.toString() + " " + getString(R.string.selected)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * The activity's binding, for the helpers that reach the views from a listener.
         */
        @JvmStatic
        fun bindingOf(activity: StudioActivity): StudioBinding = activity.binding
    }
}
