/*
 * Forwards player events to a BaseVideoFragment. d() passes its boolean to the owner's
 * onPlayingChanged, and when the int argument is 4 it also runs onPlaybackEnded and hides the play
 * button. D() delegates to d5.c_2.a, and every other callback ignores its arguments.
 */
package app.studio;

import d5.a0_2;

import h4.d0_2;
import h4.f0_2;
import h4.l0_2;

public final class PlayerStateListener implements f0_2.a_2 {
    public final BaseVideoFragment<j1.a_2> owner;

    public PlayerStateListener(BaseVideoFragment<j1.a_2> baseVideoFragment) {
        this.owner = baseVideoFragment;
    }

    @Override
    public void A(h4.k_2 k_2Var) {
    }

    @Override
    public void D(l0_2 l0_2Var, int i) {
        d5.c_2.a(this, l0_2Var, i);
    }

    @Override
    public void H(boolean z) {
    }

    @Override
    public void c(int i) {
    }

    @Override
    public void d(boolean z, int i) {
        this.owner.onPlayingChanged.k(z);
        // 4 is the ended playback state
        if (i == 4) {
            this.owner.onPlaybackEnded.c();
            // Runs after onPlayingChanged, so it overrides the visible state that a false playing
            // flag just set. At the end of playback the button ends up hidden.
            this.owner.getPlayButton().setVisibility(8);
        }
    }

    @Override
    public void e(boolean z) {
    }

    @Override
    public void f(int i) {
    }

    @Override
    public void j(int i) {
    }

    @Override
    public void m() {
    }

    @Override
    public void p(a0_2 a0_2Var, p5.g_2 g_2Var) {
    }

    @Override
    public void q(l0_2 l0_2Var, Object obj, int i) {
    }

    @Override
    public void t(d0_2 d0_2Var) {
    }

    @Override
    public void z(boolean z) {
    }
}
