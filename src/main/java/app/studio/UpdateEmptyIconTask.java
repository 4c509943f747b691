/*
 * Decides whether the studio list counts as empty after a change. i counts adapter items whose
 * path is longer than five characters. It then posts either ShowEmptyViewRunnable or
 * IndexedRunnable(fragment, 1) to the activity's UI thread. j builds a fresh task with the given
 * continuation and runs i on it directly.
 */
package app.studio;

import android.app.Activity;

import app.model.SelectableItem;
import app.tasks.IndexedRunnable;

@na.e_2(c = "com.video.videoconverter.ui.fragment.StudioVideoFragment$updateEmptyIcon$1", f = "StudioVideoFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateEmptyIconTask extends na.h_2 implements sa.p {
    public final StudioVideoFragment fragment;

    public UpdateEmptyIconTask(StudioVideoFragment fragment, la.d_2<? super UpdateEmptyIconTask> completion) {
        super(2, (la.d_2) completion);
        this.fragment = fragment;
    }

    @Override
    public final la.d_2<ja.m_2> a(Object obj, la.d_2<?> continuation) {
        return (la.d_2<ja.m_2>) (la.d_2) new UpdateEmptyIconTask(this.fragment, (la.d_2) continuation);
    }

    @Override
    public final Object i(Object obj) {
        e.a_2.x(obj);
        int length = 0;
        for (SelectableItem selectableItem : this.fragment.adapter.items) {
            // Entries with empty or very short paths never count. Example: paths ["", "/a/b.mp4"]
            // give a count of 1, so the IndexedRunnable branch runs.
            if (selectableItem.path.length() > 5) {
                length++;
            }
        }
        if (length <= 0) {
            // Without an activity, nothing is posted and the view stays as it was.
            Activity activity = this.fragment.l();
            if (activity != null) {
                StudioVideoFragment fragment = this.fragment;
                activity.runOnUiThread(new ShowEmptyViewRunnable(fragment));
            }
        } else {
            Activity activity = this.fragment.l();
            if (activity != null) {
                StudioVideoFragment fragment = this.fragment;
                activity.runOnUiThread(new IndexedRunnable(fragment, 1));
            }
        }
        return ja.m_2.a;
    }

    @Override
    public Object j(Object obj, Object obj2) {
        la.d_2 continuation = (la.d_2) obj2;
        UpdateEmptyIconTask task = new UpdateEmptyIconTask(this.fragment, continuation);
        ja.m_2 unit = ja.m_2.a;
        task.i(unit);
        return unit;
    }
}
