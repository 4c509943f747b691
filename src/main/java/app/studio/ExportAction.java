/*
 * Exports the fragment's current renderModel when the boolean argument is true, when the
 * fragment's context reports as unlocked, or when the fragment is embedded. In every other case it
 * opens the premium screen.
 */
package app.studio;

import app.rating.MediaRepository;

public final class ExportAction extends ta.h_2 implements sa.l_2 {
    public final VideoTrimFragment fragment;
    public ExportAction(VideoTrimFragment fragment) {super(1);
        this.fragment = fragment;}
    @Override
    public Object k(Object o) {
        boolean isRewarded = (boolean) o;
        if ( isRewarded || MediaRepository.isUnlocked(fragment.k0())
                || fragment.isEmbedded()) {
            // An allowed request with a null renderModel does nothing at all, and the premium
            // screen does not open either.
            if (this.fragment.renderModel != null) {
                this.fragment.exportRender(this.fragment.renderModel);
            }
        } else {
            this.fragment.launchPremium();
        }
        return ja.m_2.a;
    }
}
