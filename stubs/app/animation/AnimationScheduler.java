/*
 * Stands in for core-animation's animation handler (AndroidX, not served): the list of running
 * animators and the Choreographer frame callback that would step them. Here the callback does
 * nothing, so registered animators keep the value they were started with.
 */
package app.animation;

import android.view.Choreographer;

import java.util.ArrayList;

public class AnimationScheduler {
    private static AnimationScheduler instance;

    public final ArrayList<Object> callbacks = new ArrayList<>();
    public final Choreographer.FrameCallback frameCallback = frameTimeNanos -> { };

    public static AnimationScheduler getInstance() {
        if (instance == null) {
            instance = new AnimationScheduler();
        }
        return instance;
    }
}
