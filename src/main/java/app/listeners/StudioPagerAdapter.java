/*
 * View pager adapter that hosts fragments through one pending fragment transaction, in two
 * flavours chosen by adapterType. Type 0 shows four studio tabs, each a StudioFragment told its
 * video type by position. Type 1 shows one VideoInfoFragment per media record. instantiateItem
 * reuses a fragment found under its pager tag or adds a new one, setPrimaryItem queues a detach,
 * and startUpdate executes whatever was queued. The transaction is created lazily by whichever
 * method needs it first, so ops accumulate until startUpdate runs.
 */
package app.listeners;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.ui.activity.StudioActivity;

import kotlin.jvm.internal.Intrinsics;
import studio.StudioFragment;
import studio.VideoInfoFragment;
import l1.BackStackRecord;
import l1.Fragment;
import l1.FragmentManager;
import l1.FragmentOp;
import pager.CustomPagerAdapter;
import app.export3.MediaRecord;

import java.util.ArrayList;

public final class StudioPagerAdapter extends CustomPagerAdapter {
    /**
     * This flag is set while the pending transaction executes, so a re-entrant startUpdate drops
     * the transaction instead of executing it twice.
     */
    public boolean finishing;
    // 0: studio tabs hosted by a StudioActivity, 1: one page per media record
    public int adapterType;
    public BackStackRecord currentTransaction = null;
    public Fragment currentPrimary = null;
    public final FragmentManager fragmentManager;
    /**
     * A value of 1 caps non-primary fragments at Lifecycle STARTED. Any other value falls back to
     * setUserVisibleHint(false).
     */
    public final int behavior;
    // the hosting StudioActivity for type 0, the list of media records for type 1
    public Object items;

    public StudioPagerAdapter(FragmentManager fragmentManager, int behavior) {
        this(fragmentManager, behavior, (byte) 0);
        // Type 0 leaves items unset here. getPageTitle casts items to StudioActivity, so items has
        // to be assigned before titles are asked for.
        this.adapterType = 0;
    }

    public StudioPagerAdapter(FragmentManager fragmentManager, int behavior, byte b) {
        this.fragmentManager = fragmentManager;
        this.behavior = behavior;
    }

    public StudioPagerAdapter(FragmentManager fragmentManager, Context context, ArrayList arrayList) {
        // The list form always uses behavior 1, and it rejects a null list or fragment manager
        // through the Intrinsics checks.
        this(fragmentManager, 1, (byte) 0);
        this.adapterType = 1;
        Intrinsics.checkNotNullParameter(arrayList, "list");
        Intrinsics.checkNotNull(fragmentManager);
        this.items = arrayList;
    }

    @Override // pager.CustomPagerAdapter
    public final void setPrimaryItem(Fragment fragment) {
        if (this.currentTransaction == null) {
            this.currentTransaction = new BackStackRecord(this.fragmentManager);
        }
        BackStackRecord transaction = this.currentTransaction;
        FragmentManager attachedManager = fragment.mFragmentManager;
        // A fragment owned by another FragmentManager cannot be detached by this transaction, so
        // the call fails fast.
        if (attachedManager != null && attachedManager != transaction.mManager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        // op 6 detaches the fragment
        transaction.addOp(new FragmentOp(6, fragment));
        if (fragment.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    @Override // pager.CustomPagerAdapter
    public final void startUpdate() {
        BackStackRecord fragmentTransaction = this.currentTransaction;
        if (fragmentTransaction != null) {
            if (!this.finishing) {
                try {
                    this.finishing = true;
                    // A transaction already flagged for the back stack throws here. Otherwise back
                    // stack use is disabled before execution.
                    if (fragmentTransaction.mAddToBackStack) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    fragmentTransaction.mAllowAddToBackStack = false;
                    fragmentTransaction.mManager.execSingleAction(fragmentTransaction, true);
                } finally {
                    this.finishing = false;
                }
            }
            // The pending transaction is dropped even when execution was skipped, so the next call
            // starts fresh.
            this.currentTransaction = null;
        }
    }

    @Override // pager.CustomPagerAdapter
    public final int getCount() {
        switch (this.adapterType) {
            case 0:
                return 4;
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override // pager.CustomPagerAdapter
    public final String getPageTitle(int position) {
        switch (this.adapterType) {
            case 0:
                StudioActivity studioActivity = (StudioActivity) this.items;
                if (position != 0) {
                    // Positions 1, 2 and 3 map to the audio converter, video to audio and video to
                    // gif titles. Anything outside 0 to 3 gets an empty string.
                    return position != 1 ? position != 2 ? position != 3 ? "" : studioActivity.getString(R.string.text_video_to_gif) : studioActivity.getString(R.string.text_video_to_audio) : studioActivity.getString(R.string.text_audio_converter);
                }
                return studioActivity.getString(R.string.text_video_conveter);
            default:
                // The record-list flavour titles a page by its record's path; an index outside the
                // list throws.
                return ((MediaRecord) ((ArrayList) this.items).get(position)).path;
        }
    }

    @Override // pager.CustomPagerAdapter
    public final Fragment instantiateItem(ViewPager viewPager, int position) {
        if (this.currentTransaction == null) {
            this.currentTransaction = new BackStackRecord(this.fragmentManager);
        }
        long itemId = position;
        // View id 42 and position 2 give the tag android:switcher:42:2, so the same pager slot
        // finds the fragment it added before.
        Fragment fragment = this.fragmentManager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + itemId);
        if (fragment != null) {
            // op 7 re-attaches the existing fragment
            this.currentTransaction.addOp(new FragmentOp(7, fragment));
        } else {
            switch (this.adapterType) {
                case 0: {
                    Bundle bundle = new Bundle();
                    bundle.putInt("extra_video_type", position);
                    fragment = new StudioFragment();
                    fragment.setArguments(bundle);
                    break;
                }
                default: {
                    Object item = ((ArrayList) this.items).get(position);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    MediaRecord mediaRecord = (MediaRecord) item;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("extra_video_input", mediaRecord);
                    fragment = new VideoInfoFragment();
                    fragment.setArguments(bundle);
                    break;
                }
            }
            // The new fragment is added under the same tag used for the lookup above, which is
            // what lets a later call reuse it.
            this.currentTransaction.doAddOp(viewPager.getId(), fragment, "android:switcher:" + viewPager.getId() + ":" + itemId, 1);
        }
        if (fragment != this.currentPrimary) {
            if (fragment.mMenuVisible) {
                fragment.mMenuVisible = false;
            }
            // Every fragment other than the current primary gets its menu hidden. behavior then
            // decides whether its lifecycle is capped or it is marked not user visible.
            if (this.behavior == 1) {
                this.currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                return fragment;
            }
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override // pager.CustomPagerAdapter
    public final void finishUpdate(ViewPager viewPager) {
        // Fragment tags embed the pager id, so a pager without one (View.NO_ID, -1) is rejected.
        if (viewPager.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
