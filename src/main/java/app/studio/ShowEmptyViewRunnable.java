/*
 * Makes the studio's empty view visible. UpdateEmptyIconTask posts it to the UI thread when no
 * list item has a path longer than five characters.
 */
package app.studio;

import app.binding.StudioBinding;
import app.ui2.BaseFragment;

public final class ShowEmptyViewRunnable implements Runnable {
    public final StudioVideoFragment fragment;

    public ShowEmptyViewRunnable(StudioVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BaseFragment this$0 = fragment;
        int defaultVideoType = StudioVideoFragment.defaultVideoType;
        ((StudioBinding) this$0.getBinding()).emptyView.setVisibility(0);
    }
}
