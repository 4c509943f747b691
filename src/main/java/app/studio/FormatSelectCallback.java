/*
 * Stores the string it is called with as the fragment's selectedFps; VideoTrimFragment builds one
 * and hands it to the FpsAdapter for the GIF frame-rate list.
 */
package app.studio;

public final class FormatSelectCallback extends ta.h_2 implements sa.l_2 {
    public final VideoTrimFragment fragment;

    public FormatSelectCallback(VideoTrimFragment self) {
        super(1);
        this.fragment = self;
    }

    @Override
    public Object k(Object str) {
        String it = (String) str;
        this.fragment.selectedFps = it;
        return ja.m_2.a;
    }
}
