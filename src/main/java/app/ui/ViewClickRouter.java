/*
 * Click listener shared by several screens, where kind picks the target type and the action. 0
 * does nothing, 1 closes the compress dialog, 2 toggles trim preview playback, and any other value
 * opens a system audio picker. The target must be of the class its kind casts to.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.provider.VideoConverterApplication;
import com.video.videoconverter.ui.select_media.SelectAudioActivity;

import androidx.media3.exoplayer.ExoPlayer;

import compress.CompressDialog;
import studio.VideoExtractFragment;

import java.util.Locale;

public final class ViewClickRouter implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ViewClickRouter(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // playing starts at 1 and is read only in the preview branch.
        int playing = 1;
        switch (i) {
            case 0:
                // No action for the AVI player view.
                return;
            case 1:
                CompressDialog compressDialog = (CompressDialog) this.target;
                android.app.Dialog dialog = compressDialog.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            case 2:
                // i still holds the kind, 2, at this point, and the chain below reuses it as the
                // "cannot play" flag.
                VideoExtractFragment videoTrimFragment = (VideoExtractFragment) this.target;
                String path = videoTrimFragment.videoPath;
                // A null videoPath makes the click do nothing.
                if (path != null) {
                    // Locale.ROOT keeps lowercasing independent of the device language, so an
                    // uppercase extension such as ".AVI" still matches.
                    Locale locale = Locale.ROOT;

                    // AVI, FLV, TS and MTS files cannot be played in the preview.
                    String lowerCase = path.toLowerCase(locale);
                    if (!kotlin.text.StringsKt.endsWith(lowerCase, ".avi", false)) {
                        String lowerFlv = path.toLowerCase(locale);
                        if (!kotlin.text.StringsKt.endsWith(lowerFlv, ".flv", false)) {
                            String lowerTs = path.toLowerCase(locale);
                            if (!kotlin.text.StringsKt.endsWith(lowerTs, ".ts", false)) {
                                String lowerMts = path.toLowerCase(locale);
                                // Reaching here means no earlier extension matched, so i becomes 1
                                // only for ".mts". "movie.mp4" ends at 0, while "clip.TS" never
                                // gets here and keeps i at 2. The ".ts" test misses "x.mts"
                                // because it needs the dot.
                                i = kotlin.text.StringsKt.endsWith(lowerMts, ".mts", false) ? 1 : 0;
                            }
                        }
                    }
                    if (i != 0) {
                        String string = videoTrimFragment.getString(R.string.text_can_not_play);
                        Toast.makeText(videoTrimFragment.requireContext(), string, 0).show();
                        return;
                    }
                    // The play flag is flipped here and read back below, so the icon follows the
                    // player's actual state.
                    ExoPlayer player = videoTrimFragment.playerController;
                    if (player != null) {
                        player.setPlayWhenReady(!player.getPlayWhenReady());
                    }
                    ExoPlayer currentPlayer = videoTrimFragment.playerController;
                    // With no player the icon is shown, as if paused.
                    if (!(currentPlayer != null && currentPlayer.getPlayWhenReady())) {
                        playing = 0;
                    }
                    if (playing != 0) {
                        videoTrimFragment.getBinding().playIcon.setVisibility(8);
                    } else {
                        videoTrimFragment.getBinding().playIcon.setVisibility(0);
                    }
                }
                return;
            default:
                SelectAudioActivity selectAudioActivity = (SelectAudioActivity) this.target;
                Intent intent = new Intent();
                intent.setType("audio/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // The picked audio comes back to onActivityResult with request code 11.
                selectAudioActivity.startActivityForResult(Intent.createChooser(intent, "Select audio"), 11);
                VideoConverterApplication application = VideoConverterApplication.getInstance();
                // The application-wide adDisabled flag is set on every picker launch and is not
                // cleared here.
                application.adDisabled = true;
                return;
        }
    }
}
