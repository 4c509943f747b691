/*
 * Stands in for the swipe direction that Material's SwipeDismissBehavior keeps in a package-private
 * field (set through setSwipeDirection, with no getter). From outside the library it cannot be
 * read, so the behavior's default applies: SWIPE_DIRECTION_ANY.
 */
package accessibility;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDirection {
    private SwipeDirection() {
    }

    public static int of(SwipeDismissBehavior behavior) {
        return SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
    }
}
