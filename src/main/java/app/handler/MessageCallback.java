/*
 * Handles Handler messages in one of two modes chosen by kind. Mode 0 rethrows the object carried
 * by what 0 or 1 through r7_2.h; any other kind runs d() on a w_2 sent with what 1 and reports
 * only that case as handled.
 */
package app.handler;

import dramerex.r7_2;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

/** {@link Handler.Callback} whose handling is selected by {@code kind}. */
public final class MessageCallback implements Handler.Callback {
  public final int kind;

  public MessageCallback(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean handleMessage(Message message) {
    if (kind == 0) {
      int what = message.what;
      if (what == 0) {
        throw r7_2.h(message.obj);
      }
      if (what == 1) {
        throw r7_2.h(message.obj);
      }
      return false;
    }

    int what = message.what;
    boolean handled = what == 1;
    if (handled) {
      Resource target = (Resource) message.obj;
      target.recycle();
    }
    return handled;
  }
}
