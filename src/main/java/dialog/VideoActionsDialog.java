/*
 * Builds an options dialog for one media file and routes its five buttons (close, open with,
 * delete, detail, share) through one click handler. The constructor inflates the layout, checks
 * that every required view exists, shows the file name in the title and registers itself on each
 * button before creating the dialog. onClick reads the file and the StudioFragment back out of the
 * host, and the fragment's videoType picks both the MIME type and the detail text. Every action
 * except close starts its follow-up first and then dismisses this dialog.
 */
package dialog;


import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.audio.videoformat.formatchanger.videoconverter.R;
import kotlin.Pair;

import app.dialog.MediaUtils;

import util.MathUtil;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import app.export3.VideoFile;

import studio.StudioFragment;

import androidx.viewbinding.ViewBindings;

public final class VideoActionsDialog implements View.OnClickListener {

    /**
     * onClick casts this pair's second value to the VideoFile and its first to the StudioFragment
     * that every action works on.
     */
    public final Pair host;
    /**
     * Assigned only at the end of a successful constructor; if a required view is missing the
     * constructor throws instead, so no instance exists without it.
     */
    public final AlertDialog dialog;

    public VideoActionsDialog(VideoFile videoFile, Context ctx, Pair host2) {
        Intrinsics.checkNotNullParameter(videoFile, "video");
        this.host = host2;
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_detail_studio, null);
        // Tracks the view being looked up so the error names the missing one
        int missingId = R.id.btnClose;
        // Each lookup is nested inside the success of the one before, and missingId is moved on
        // before each lookup, so leaving at any level keeps the first absent ID; if btn_detail is
        // absent, the message names btn_detail.
        View closeBtn = (TextView) ViewBindings.findChildViewById(view, R.id.btnClose);
        if (closeBtn != null) {
            missingId = R.id.btn_delete;
            View deleteBtn = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_delete);
            if (deleteBtn != null) {
                missingId = R.id.btn_detail;
                View detailBtn = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_detail);
                if (detailBtn != null) {
                    missingId = R.id.btn_open_with;
                    View openWithBtn = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_open_with);
                    if (openWithBtn != null) {
                        missingId = R.id.btn_share;
                        View shareBtn = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_share);
                        if (shareBtn != null) {
                            missingId = R.id.text_title;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.text_title);
                            if (titleText != null) {
                                LinearLayout root = (LinearLayout) view;
                                // Only the file name is shown, so a path ending in /clip.mp4 shows
                                // clip.mp4; the constructor's VideoFile is used for nothing else.
                                titleText.setText(new File(videoFile.filePath).getName());
                                // All five buttons share this object as their listener, so onClick
                                // tells them apart by view ID.
                                openWithBtn.setOnClickListener(this);
                                deleteBtn.setOnClickListener(this);
                                shareBtn.setOnClickListener(this);
                                detailBtn.setOnClickListener(this);
                                closeBtn.setOnClickListener(this);
                                AlertDialog.Builder alDialog = new AlertDialog.Builder(ctx);
                                alDialog.setView(view);
                                this.dialog = alDialog.create();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        if (id == R.id.btnClose) {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
        } else {
            Pair host2 = this.host;
            String mimeType = "video/*";
            VideoFile videoFile = (VideoFile) host2.getSecond();
            StudioFragment studioFragment = (StudioFragment) host2.getFirst();
            if (id == R.id.btn_open_with) {
                // When the fragment has no activity nothing is opened, but the dialog is still
                // dismissed below.
                FragmentActivity activity = studioFragment.getActivity();

                if (activity != null) {
                    int type = studioFragment.videoType;
                    if (type != 0) {
                        if (type == 3) {
                            mimeType = "image/*";
                        } else {
                            mimeType = "audio/*";
                        }
                    }

                    MathUtil.openFile(activity, videoFile.filePath, mimeType);
                }

                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
            } else if (id == R.id.btn_delete) {
                // Opens a second confirmation dialog whose positive button gets a DeleteVideoAction
                // built with the fragment and the file, while cancel gets no listener and only
                // closes it.
                AlertDialog.Builder deleteBuilder = new AlertDialog.Builder(studioFragment.requireContext());
                deleteBuilder.setTitle(R.string.delete);
                deleteBuilder.setMessage(R.string.confirm_delete_videos);
                deleteBuilder.setPositiveButton(R.string.delete, new DeleteVideoAction(studioFragment, videoFile)).setNegativeButton(android.R.string.cancel, null);
                deleteBuilder.create().show();

                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
            } else if (id == R.id.btn_detail) {
                AlertDialog.Builder detailBuilder = new AlertDialog.Builder(studioFragment.requireContext());
                detailBuilder.setTitle(R.string.detail);
                String titleLabel = studioFragment.getString(R.string.title);
                String name = new File(videoFile.filePath).getName();
                String pathLabel = studioFragment.getString(R.string.path);
                int type = studioFragment.videoType;
                String path = videoFile.filePath;
                // Video and audio show their duration here, other media their size
                String firstInfo;
                // Types 0, 1 and 2 take the else branch; any other type puts the size line here
                // and leaves sizeInfo empty, so the size never appears twice.
                if (type != 0 && type != 1 && type != 2) {
                    String sizeLabel = studioFragment.getString(R.string.text_size);
                    firstInfo = sizeLabel + ": " + MediaUtils.formatFileSize(new File(path).length());
                } else {
                    String durationLabel = studioFragment.getString(R.string.duration);
                    firstInfo = durationLabel + ": " + MediaUtils.formatMillis(videoFile.size) + "\n\n";
                }
                int type2 = studioFragment.videoType;
                // Mirrors the test above, so it is non-empty only for types 0, 1 and 2, where the
                // first line held the duration taken from videoFile.size.
                String sizeInfo = type2 != 0 && type2 != 1 && type2 != 2 ? ""
                        : studioFragment.getString(R.string.text_size) + ": " + MediaUtils.formatFileSize(new File(path).length());
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(titleLabel);
                stringBuilder.append(": ");
                stringBuilder.append(name);
                stringBuilder.append("\n\n");
                stringBuilder.append(pathLabel);
                // The builder already holds the title line and path label when it is handed to
                // append with the path and firstInfo; sizeInfo is appended after that call returns.
                stringBuilder.append(": ").append(path).append("\n\n").append(firstInfo);
                String message = stringBuilder.append(sizeInfo).toString();
                detailBuilder.setMessage(message);
                detailBuilder.setPositiveButton(android.R.string.ok, null);
                detailBuilder.create().show();

                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
            } else if (id == R.id.btn_share) {
                int type = studioFragment.videoType;
                if (type != 0) {
                    if (type == 3) {
                        mimeType = "image/*";
                    } else {
                        mimeType = "audio/*";
                    }
                }

                // Uses the fragment's share context instead of its activity, with the same
                // videoType-to-MIME mapping as open with.
                MathUtil.shareFile(studioFragment.requireContext(), videoFile.filePath, mimeType);

                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
            }
        }

    }
}
