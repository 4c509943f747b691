/*
 * Stand-in for media3's package-private MediaSourceList (obfuscated aa.m_2), which the app's
 * grab-bag TypedHolder forwards media source events through: j is the playback thread's
 * HandlerWrapper the forwarded events are posted to. Nothing in the app builds one.
 */
package aa;

import androidx.media3.common.util.HandlerWrapper;

public final class m_2 {
    public HandlerWrapper j;
}
