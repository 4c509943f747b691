/*
 * Boolean callback. When the value is true, or when MediaRepository.hasAccess(host.k0()) or
 * host.isAccessGranted() holds, it passes host.pendingAction to host.runPending; otherwise it
 * calls MediaPlayerHost.requestAccess(host).
 */
package app.studio;

import app.rating.MediaRepository;

public final class PlayToggleHandler extends ta.h_2 implements sa.l_2 {
    public final MediaPlayerHost host;

    public PlayToggleHandler(MediaPlayerHost host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object k(Object obj) {
        MediaPlayerHost target;
        if (!((Boolean) obj).booleanValue()) {
            if (!MediaRepository.hasAccess(this.host.k0()) && !this.host.isAccessGranted()) {
                MediaPlayerHost.requestAccess(this.host);
            } else {
                target = this.host;
                target.runPending(target.pendingAction);
            }
        } else {
            target = this.host;
            target.runPending(target.pendingAction);
        }
        return ja.m_2.a;
    }
}
