/*
 * A static initializer touches g9.a_2.a and builds a main-looper Handler with a mode-0
 * MessageCallback, keeping no reference to that Handler.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

/** Creates a main-thread {@link Handler} once, when the class is loaded. */
public abstract class HandlerDefaults {
  public static final int defaultKind;

  static {
    defaultKind = 0;
    LinearInterpolator interpolator = g9.a_2.a;
    new Handler(Looper.getMainLooper(), new MessageCallback(0));
  }
}
