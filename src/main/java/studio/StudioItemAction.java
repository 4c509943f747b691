/*
 * Handles two kinds of studio-list callbacks, picked by kind. Kind 0 opens a tapped item in a
 * viewer chosen by the item's type. Any other kind shows an action dialog for the item. Both
 * branches read the host fragment and return Unit, so one object can be passed wherever a
 * two-argument Kotlin function is expected. The viewer launches use the tapped thumbnail's
 * on-screen position, so the caller must pass the ImageView actually shown for that item.
 */
package studio;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.export3.VideoFile;
import app.player.AppContextProvider;
import app.preview.PhotoViewLauncher;
import app.proxy.AviPlayerLauncher;
import kotlin.text.StringsKt;
import app.dialog.AppStateUtils;
import dialog.VideoActionsDialog;
import com.audio.videoformat.formatchanger.videoconverter.R;
import kotlin.Pair;
import com.video.videoconverter.ui.activity.AVIPlayer;
import com.video.videoconverter.ui.activity.PhotoViewActivity;
import com.video.videoconverter.ui.activity.PlayVideoActivity;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Its only state is the host and the kind, both fixed at construction. Kind 0 must be invoked with
 * (VideoFile, ImageView) and any other kind with (View, VideoFile), otherwise the casts fail.
 */
public final class StudioItemAction implements Function2 {
    public final StudioFragment host;
    public final int kind;

    public StudioItemAction(StudioFragment studioFragment, int i) {
        this.kind = i;
        this.host = studioFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        StudioFragment review = this.host;
        switch (this.kind) {
            case 0:
                VideoFile videoFile = (VideoFile) obj;
                ImageView imageView = (ImageView) obj2;
                Intrinsics.checkNotNullParameter(videoFile, "myStudioDataModel");
                Intrinsics.checkNotNullParameter(imageView, "imageView");
                String str = videoFile.filePath;
                int type = videoFile.type;
                // Type 0 goes to a video player and type 3 to the photo viewer. Every other type,
                // including unknown ones, goes to the audio player fragment.
                if (type != 0) {
                    if (type == 3) {
                        // Each launching branch does nothing when getActivity() returns null.
                        if (review.getActivity() != null) {
                            // getLocationInWindow fills x and then y of the view's top-left
                            // corner. The launch point is the horizontal centre and the top edge,
                            // e.g. left 100 and width 200 give x 200.
                            int[] iArr = new int[2];
                            imageView.getLocationInWindow(iArr);
                            int centerX = imageView.getWidth() / 2 + iArr[0];
                            // read for its class-initialisation side effect
                            int photoViewState = PhotoViewActivity.DEFAULT_INT;
                            PhotoViewLauncher.open(review.requireContext(), str, centerX, iArr[1]);
                        }
                    } else if (review.getActivity() != null) {
                        Intrinsics.checkNotNullParameter(str, "audioPath");
                        Bundle bundle = new Bundle();
                        bundle.putString("extra_audio_path", str);
                        // The item's size field is stored under the duration key, so the audio
                        // fragment receives it as its duration.
                        bundle.putLong("extra_audio_duration", videoFile.size);
                        AudioPlayerFragment audioFragment = new AudioPlayerFragment();
                        audioFragment.setArguments(bundle);
                        FragmentManager fragmentManager = review.requireActivity().getSupportFragmentManager();
                        fragmentManager.getClass();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // The fragment goes into main_container with its class name as tag. The
                        // final call on the transaction is passed isResumed, and any exception
                        // from it is only printed, so the tap never propagates it.
                        transaction.add(R.id.main_container, audioFragment, AudioPlayerFragment.class.getName());
                        transaction.addToBackStack(null);
                        try {
                            if (review.isResumed) {
                                transaction.commitAllowingStateLoss();
                            } else {
                                transaction.commit();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    FragmentActivity studioActivity = review.getActivity();
                    if (studioActivity != null) {
                        int[] iArr2 = new int[2];
                        imageView.getLocationInWindow(iArr2);
                        int x = iArr2[0];
                        int width = (imageView.getWidth() / 2) + x;
                        int y = iArr2[1];
                        Intrinsics.checkNotNullParameter(str, "path");
                        // Matching uses a Locale.ROOT lower-cased copy, so "CLIP.AVI" also goes to
                        // the AVI player; every other extension goes to the standard player.
                        String lowerCase = str.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        if (StringsKt.endsWith(lowerCase, "avi", false)) {
                            int aviPlayerState = AVIPlayer.DEFAULT_VALUE;
                            AviPlayerLauncher.launch(studioActivity, str, width, y);
                        } else {
                            int playerState = PlayVideoActivity.DEFAULT_INT;
                            AppContextProvider.startPlayer(studioActivity, str, width, y);
                        }
                    }
                }
                return unit;
            default:
                View view = (View) obj;
                VideoFile videoFile2 = (VideoFile) obj2;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(videoFile2, "myStudioDataModel");
                Context context = review.requireContext();
                // The dialog receives a pair of the host and the item. show() is called
                // only when the dialog field is non-null.
                Pair dialog = new Pair(review, videoFile2);
                VideoActionsDialog dialogVav = new VideoActionsDialog(videoFile2, context, dialog);
                Dialog dialog2 = dialogVav.dialog;
                if (dialog2 != null) {
                    dialog2.show();
                }
                return unit;
        }
    }
}
