/*
 * Reorders the picked videos while the user drags a tile along SelectMediaActivity's strip (kind
 * 18, the only one). The dragged record moves from its old position to the new one in
 * listAdapter.items, so the list that Apply hands on keeps the order the user sees.
 */
package app.media.loader;

import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import java.util.Collections;
import java.util.List;

public final class MoveListener {
    public final SelectMediaActivity activity;
    public final int kind;

    public MoveListener(SelectMediaActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Moves the record at from to to, one neighbour swap at a time, and animates the move. */
    public void onItemMove(int from, int to) {
        List items = activity.listAdapter.items;
        if (from < 0 || to < 0 || from >= items.size() || to >= items.size()) {
            return;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        activity.listAdapter.notifyItemMoved(from, to);
    }
}
