/*
 * Routes callbacks from the select-media screen into SelectMediaActivity. The kind value set at
 * construction picks one of four branches in invoke. Kind 0 takes an Album and starts a new list
 * load, keeping its handle in the activity's loadJob. Kind 1 takes a MediaRecord, and kind 2 takes
 * a list position. Any other kind takes a Boolean and pops the activity's fragment stack.
 */
package app.media.loader;

import android.view.View;

import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import databinding.SelectMediaBinding;
import app.export3.Album;
import app.export3.MediaRecord;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

public final class MediaSelectionCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke, and every value other than 0, 1 and 2 falls through to the
     * fragment-stack pop.
     */
    public final int kind;
    public final SelectMediaActivity activity;

    public MediaSelectionCallback(SelectMediaActivity selectMediaActivity, int i) {
        this.kind = i;
        this.activity = selectMediaActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SelectMediaActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Album album = (Album) obj;
                int requestCode = SelectMediaActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(album, "it");
                ((SelectMediaBinding) activity.getBinding()).progressBar.setVisibility(View.VISIBLE);
                // Cancel a load that is still running before starting a new one
                Job job = activity.loadJob;
                if (job != null && job.isActive() && !job.isCompleted()) {
                    job.cancel(null);
                }
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Storing the new handle in loadJob is what lets the next album pick find and
                // cancel this load through the check above.
                activity.loadJob = BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MediaListLoader(album, activity, null));
                return unit;
            }
            case 1: {
                MediaRecord record = (MediaRecord) obj;
                int requestCode = SelectMediaActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "it");
                // A tap on a record that is already selected changes its selection instead of
                // opening it, so only unselected records reach openMedia.
                if (record.selected) {
                    activity.toggleSelection(record);
                } else {
                    activity.openMedia(record);
                }
                return unit;
            }
            case 2: {
                int position = ((Integer) obj).intValue();
                // A position of -1 skips the toggle but still reaches updateSelectionUi below.
                if (position == -1) {
                    int requestCode = SelectMediaActivity.DEFAULT_VALUE;
                } else if (position <= activity.listAdapter.items.size() - 1 && activity.listAdapter.items.size() != 0) {
                    Object obj2 = activity.listAdapter.items.get(position);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                    activity.toggleSelection((MediaRecord) obj2);
                    activity.setBottomVisibility(activity.listAdapter.items.size() < 1 ? View.GONE : 0);
                }
                activity.updateSelectionUi();
                return unit;
            }
            default: {
                ((Boolean) obj).getClass();
                int requestCode = SelectMediaActivity.DEFAULT_VALUE;
                // Any exception from pop is printed and dropped, so invoke still returns normally.
                try {
                    activity.getSupportFragmentManager().popBackStack();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            }
        }
    }
}
