/*
 * View pager adapter that hosts fragments through FragmentPagerAdapter, in two flavours chosen by
 * adapterType. Type 0 shows four studio tabs, each a StudioFragment told its video type by
 * position. Type 1 shows one VideoInfoFragment per media record. FragmentPagerAdapter reuses a
 * fragment found under its pager tag (android:switcher:<pager id>:<position>) or adds the one
 * getItem makes, detaches pages that leave, and commits the pending transaction when the pager
 * finishes an update.
 */
package app.listeners;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.ui.activity.StudioActivity;

import kotlin.jvm.internal.Intrinsics;
import studio.StudioFragment;
import studio.VideoInfoFragment;
import app.export3.MediaRecord;

import java.util.ArrayList;

public final class StudioPagerAdapter extends FragmentPagerAdapter {
    // 0: studio tabs hosted by a StudioActivity, 1: one page per media record
    public int adapterType;
    // the hosting StudioActivity for type 0, the list of media records for type 1
    public Object items;

    public StudioPagerAdapter(FragmentManager fragmentManager, int behavior) {
        this(fragmentManager, behavior, (byte) 0);
        // Type 0 leaves items unset here. getPageTitle casts items to StudioActivity, so items has
        // to be assigned before titles are asked for.
        this.adapterType = 0;
    }

    public StudioPagerAdapter(FragmentManager fragmentManager, int behavior, byte b) {
        super(fragmentManager, behavior);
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

    @Override // FragmentPagerAdapter
    public final int getCount() {
        switch (this.adapterType) {
            case 0:
                return 4;
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override // FragmentPagerAdapter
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

    @Override // FragmentPagerAdapter
    public final Fragment getItem(int position) {
        Fragment fragment;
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
        return fragment;
    }
}
