/*
 * Routes Handler messages to target, whose type depends on kind. Kind 0 treats it as a q5.d_2 and
 * reacts only to what 0. Other kinds treat it as a q6 f_2 that receives q6.d_2 objects.
 */
package app.handler;

import android.os.Handler;
import android.os.Message;

import q6.f_2;

/** {@link Handler.Callback} that forwards messages to {@code target} according to {@code kind}. */
public final class DispatchCallback implements Handler.Callback {
  public final int kind;
  public final Object target;

  public DispatchCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final boolean handleMessage(Message message) {
    if (kind == 0) {
      if (message.what != 0) {
        return false;
      }
      q5.d_2 consumer = (q5.d_2) target;
      if (message.obj != null) {
        throw new ClassCastException();
      }
      synchronized (consumer.b) {
        throw null;
      }
    }

    int what = message.what;
    f_2 receiver = (f_2) target;
    // what 1 is consumed and returns true after b(); what 2 goes to receiver.d.j but still returns
    // false.
    if (what == 1) {
      receiver.b((q6.d_2) message.obj);
      return true;
    }
    if (what == 2) {
      q6.d_2 consumer = (q6.d_2) message.obj;
      receiver.d.clear(consumer);
    }
    return false;
  }
}
