/*
 * Runs when the user cancels the "loading ad" dialog that SelectAudioClickListener opens for a
 * rewarded "watch ad" request (kind 21, the only one); the listener closes the dialog right after.
 * Opening that dialog turned the app-open ad off (adDisabled) while the rewarded ad was on its
 * way, so cancelling turns it back on, as the ad's own close does.
 */
package app.media.loader;

import com.video.videoconverter.provider.VideoConverterApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0<Unit> {
    public final int kind;

    public DismissAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        VideoConverterApplication.get().adDisabled = false;
        return Unit.INSTANCE;
    }
}
