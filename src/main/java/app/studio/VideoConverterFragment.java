/*
 * Collects conversion settings for a list of videos passed in the fragment arguments, and turns
 * them into export tasks. onViewReady copies the list into inputVideos, wires each settings row to
 * onClick and shows one preview page per video with previous/next arrows and a position label.
 * Each settings dialog hands its choice back through a small callback class, which stores it in
 * one of the selected* fields or in customOutputName and updates the matching label. The compress
 * dialog's callback reads all of that shared state to build one CompressItem per video in
 * exportTasks, each with a unique final path and, on API 30 and above, a temporary path the
 * command writes to. It then calls BaseFragment.showInterstitialAd with an ExportCallback, unless
 * the review-prompt check opens ProdActivity instead. refreshOutputLabel lets the host apply a
 * pending output choice and clear the open frame-rate dialog's marks.
 */
package app.studio;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.i0_2;
import androidx.viewpager.widget.ViewPager;

import com.video.videoconverter.provider.ProdActivity;
import com.video.videoconverter.provider.VideoConverterApplication;
import com.video.videoconverter.ui.activity.BatchExportActivity;
import com.video.videoconverter.ui.activity.PremiumActivity;
import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import app.adapter.FrameRateAdapter;
import app.binding.Binding;
import app.contract.StartActivityContract;
import app.databinding.VideoConverterBinding;
import app.dialogs.CompressDialog;
import app.dialogs.EncodeInfoDialog;
import app.dialogs.FrameRateDialog;
import app.dialogs.ResolutionDialog;
import app.dialogs.SpeedDialog;
import app.functions.Action;
import app.functions.BiCallback;
import app.functions.Callback;
import app.lambda.LambdaBase;
import app.model.BatchExportExtra;
import app.model.CompressItem;
import app.model.ExportResult;
import app.model.FrameRate;
import app.model.OutputName;
import app.model.SpeedOption;
import app.premium.PremiumResultCallback;
import app.rating.CommandBuilder;
import app.rating.MediaRepository;
import app.rating.VideoSize;
import app.result.NoValue;
import app.strings.StringReplacer;
import app.strings.StringUtils;
import app.text.NameSuffixer;
import app.text.PathJoiner;
import app.ui2.BaseFragment;
import app.ui2.ClickListener;
import app.ui2.IndexedClickListener;
import app.ui3.MediaDetails;
import app.ui3.ResolutionCalculator;
import app.ui3.ViewActionClickListener;
import app.views.ViewFinder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Acts as the click listener for the settings rows, so onClick tells them apart by view id; the
 * arrows, toolbar and switch use separate listener objects.
 */
public final class VideoConverterFragment extends BaseFragment implements View.OnClickListener {
    public static final int defaultValue;
    /**
     * Keeps the most recently created frame-rate dialog so refreshOutputLabel can reach its
     * adapter while it is still on screen; it is replaced each time that row is tapped.
     */
    public FrameRateDialog frameRateDialog;
    /**
     * Output choice applied to the label; when null or marked auto, each export keeps its input
     * file's extension, otherwise its name is used as the extension for every task.
     */
    public OutputName customOutputName;
    /**
     * Output choice that came back flagged pending; it is held here until refreshOutputLabel
     * copies it into customOutputName, and is not cleared afterwards, so each later call applies
     * it again.
     */
    public OutputName pendingOutputName;

    /**
     * Static accessor that the local callback classes in onClick use to reach the typed binding;
     * it only casts getBinding, so it relies on createBinding having returned a
     * VideoConverterBinding.
     */
    public static final VideoConverterBinding bindingOf(VideoConverterFragment viewController) {
        return (VideoConverterBinding) viewController.getBinding();
    }

    /**
     * Starts ProdActivity through premiumResultLauncher rather than startActivity, so its result
     * comes back to the PremiumResultCallback registered on that launcher; the extra is set to
     * false on every launch from here.
     */
    public static final void openProdActivity(VideoConverterFragment fragment) {
        Intent intent = new Intent(fragment.requireContext(), ProdActivity.class);
        intent.putExtra("extra_open_premium", false);
        fragment.premiumResultLauncher.launch(intent, null);
    }

    /**
     * Read when each command is built and when the resolution label string is formed; in the
     * single-video path it is also copied into the task.
     */
    public boolean compressEnabled;
    /**
     * Rebuilt from scratch each time the compress dialog is confirmed; the batch loop also scans
     * it to keep two queued tasks from sharing an output path.
     */
    public ArrayList<CompressItem> exportTasks = new ArrayList<>();
    /**
     * Filled from the arguments in onViewReady; the same list instance is given to
     * PreviewPagerAdapter, so page count and page contents follow this list.
     */
    public ArrayList<ExportResult> inputVideos = new ArrayList<>();
    /**
     * Zero-based index of the shown preview; updateNavigation reads it to pick which arrows to
     * show and to print the one-based count.
     */
    public int currentPosition;
    /**
     * Starts with a value of -1.0f, which String.valueOf turns into "-1.0" for the command if the
     * user never picks a rate.
     */
    public FrameRate selectedFrameRate = new FrameRate(-1.0f, 1, false, 4);
    /**
     * Its label is passed as the last argument of CommandBuilder.build and shown in textSpeed once
     * the user picks another option.
     */
    public SpeedOption selectedSpeed = new SpeedOption("fast", "", 2);
    /**
     * Its label is passed to CommandBuilder.build before the speed label, and shown in textCrf
     * after a pick.
     */
    public SpeedOption selectedCrf = new SpeedOption("24", "", 1);
    /**
     * -1 means no target size: no scaling is computed, CommandBuilder gets -1 for width and height
     * with useResolution false, and no resolution string is recorded.
     */
    public int selectedResolution = -1;
    /**
     * Combined with the premium flag in onClick: a premium user always gets false for canAdvanced,
     * others get this value; refreshOutputLabel overwrites it.
     */
    public boolean allowAdvanced = true;
    /**
     * Registered in a field initializer so it exists before the fragment is started, as
     * registerForActivityResult requires; results go to PremiumResultCallback with this fragment.
     */
    public final ActivityResultLauncher<Intent> premiumResultLauncher = registerForActivityResult(new StartActivityContract(), new PremiumResultCallback(this));

    /**
     * Builds the binding by finding each required view in turn; the first one not found stops the
     * chain and its id is reported in the exception.
     */
    @Override
    public Binding createBinding() {
        // Inflated without a parent and without attaching, so the root is returned standalone for
        // the binding to own.
        View root = getLayoutInflater().inflate(com.audio.videoformat.formatchanger.videoconverter.R.layout.fragment_video_converter, null, false);
        // id always holds the view being looked up next, so when a lookup fails the thrown message
        // names that view and not a later one.
        int id = com.audio.videoformat.formatchanger.videoconverter.R.id.cardview;
        // Each nested check only continues when the previous view exists; the order here fixes
        // which missing view gets reported.
        CardView cardView = (CardView) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.cardview);
        if (cardView != null) {
            id = com.audio.videoformat.formatchanger.videoconverter.R.id.iv_sw_compress;
            SwitchCompat ivSwCompress = (SwitchCompat) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.iv_sw_compress);
            if (ivSwCompress != null) {
                id = com.audio.videoformat.formatchanger.videoconverter.R.id.layoutCheckVolume;
                LinearLayout layoutCheckVolume = (LinearLayout) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.layoutCheckVolume);
                if (layoutCheckVolume != null) {
                    id = com.audio.videoformat.formatchanger.videoconverter.R.id.layoutEncodeInfo;
                    LinearLayout layoutEncodeInfo = (LinearLayout) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.layoutEncodeInfo);
                    if (layoutEncodeInfo != null) {
                        id = com.audio.videoformat.formatchanger.videoconverter.R.id.layout_select_crf;
                        LinearLayout layoutSelectCrf = (LinearLayout) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.layout_select_crf);
                        if (layoutSelectCrf != null) {
                            id = com.audio.videoformat.formatchanger.videoconverter.R.id.layoutSelectFormat;
                            LinearLayout layoutSelectFormat = (LinearLayout) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.layoutSelectFormat);
                            if (layoutSelectFormat != null) {
                                id = com.audio.videoformat.formatchanger.videoconverter.R.id.layoutSelectFrameRate;
                                LinearLayout layoutSelectFrameRate = (LinearLayout) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.layoutSelectFrameRate);
                                if (layoutSelectFrameRate != null) {
                                    id = com.audio.videoformat.formatchanger.videoconverter.R.id.layoutSelectResolution;
                                    LinearLayout layoutSelectResolution = (LinearLayout) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.layoutSelectResolution);
                                    if (layoutSelectResolution != null) {
                                        id = com.audio.videoformat.formatchanger.videoconverter.R.id.layout_select_speed;
                                        LinearLayout layoutSelectSpeed = (LinearLayout) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.layout_select_speed);
                                        if (layoutSelectSpeed != null) {
                                            id = com.audio.videoformat.formatchanger.videoconverter.R.id.layoutSelectVolume;
                                            LinearLayout layoutSelectVolume = (LinearLayout) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.layoutSelectVolume);
                                            if (layoutSelectVolume != null) {
                                                id = com.audio.videoformat.formatchanger.videoconverter.R.id.textCount;
                                                TextView textCount = (TextView) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.textCount);
                                                if (textCount != null) {
                                                    id = com.audio.videoformat.formatchanger.videoconverter.R.id.text_crf;
                                                    TextView textCrf = (TextView) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.text_crf);
                                                    if (textCrf != null) {
                                                        id = com.audio.videoformat.formatchanger.videoconverter.R.id.textDetailFrameRate;
                                                        TextView textDetailFrameRate = (TextView) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.textDetailFrameRate);
                                                        if (textDetailFrameRate != null) {
                                                            id = com.audio.videoformat.formatchanger.videoconverter.R.id.textDetailResolution;
                                                            TextView textDetailResolution = (TextView) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.textDetailResolution);
                                                            if (textDetailResolution != null) {
                                                                id = com.audio.videoformat.formatchanger.videoconverter.R.id.textDetailVolume;
                                                                TextView textDetailVolume = (TextView) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.textDetailVolume);
                                                                if (textDetailVolume != null) {
                                                                    id = com.audio.videoformat.formatchanger.videoconverter.R.id.textFormat;
                                                                    TextView textFormat = (TextView) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.textFormat);
                                                                    if (textFormat != null) {
                                                                        id = com.audio.videoformat.formatchanger.videoconverter.R.id.text_speed;
                                                                        TextView textSpeed = (TextView) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.text_speed);
                                                                        if (textSpeed != null) {
                                                                            id = com.audio.videoformat.formatchanger.videoconverter.R.id.toolbar;
                                                                            Toolbar toolbar = (Toolbar) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.toolbar);
                                                                            if (toolbar != null) {
                                                                                id = com.audio.videoformat.formatchanger.videoconverter.R.id.tvCompress;
                                                                                TextView tvCompress = (TextView) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.tvCompress);
                                                                                if (tvCompress != null) {
                                                                                    id = com.audio.videoformat.formatchanger.videoconverter.R.id.view_next_thumb;
                                                                                    RelativeLayout viewNextThumb = (RelativeLayout) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.view_next_thumb);
                                                                                    if (viewNextThumb != null) {
                                                                                        id = com.audio.videoformat.formatchanger.videoconverter.R.id.view_pager;
                                                                                        ViewPager viewPager = (ViewPager) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.view_pager);
                                                                                        if (viewPager != null) {
                                                                                            id = com.audio.videoformat.formatchanger.videoconverter.R.id.view_previous_thumb;
                                                                                            RelativeLayout viewPreviousThumb = (RelativeLayout) ViewFinder.find(root, com.audio.videoformat.formatchanger.videoconverter.R.id.view_previous_thumb);
                                                                                            if (viewPreviousThumb != null) {
                                                                                                // Reached only when all views were found; the root
                                                                                                // is cast to ConstraintLayout, so the layout's root
                                                                                                // must be one.
                                                                                                return new VideoConverterBinding((ConstraintLayout) root, cardView, ivSwCompress, layoutCheckVolume, layoutEncodeInfo, layoutSelectCrf, layoutSelectFormat, layoutSelectFrameRate, layoutSelectResolution, layoutSelectSpeed, layoutSelectVolume, textCount, textCrf, textDetailFrameRate, textDetailResolution, textDetailVolume, textFormat, textSpeed, toolbar, tvCompress, viewNextThumb, viewPager, viewPreviousThumb);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Thrown when any lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Leaves the screen by dispatching a back press when the arguments or the video list are
     * missing, and otherwise sets up listeners, the preview pager and the arrows.
     */
    @Override
    public void onViewReady(View view) {
        // With no arguments there is nothing to convert, so a back press is sent; if the activity
        // or dispatcher is absent the method just returns.
        if (getArguments() == null) {
            ComponentActivity componentActivity = this.activity;
            if (componentActivity != null) {
                OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
                if (onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.onBackPressed();
                    return;
                }
                return;
            }
            return;
        }

        // Expects a serialized ArrayList of ExportResult under this key; a missing entry would
        // make the next isEmpty call throw.
        ArrayList<ExportResult> videoList = (ArrayList<ExportResult>) requireArguments().getSerializable("extra_video_input_list");
        // An empty list is treated like missing arguments: back press and return before any view
        // is wired.
        if (videoList.isEmpty()) {
            ComponentActivity componentActivity2 = this.activity;
            if (componentActivity2 != null) {
                OnBackPressedDispatcher onBackPressedDispatcher2 = componentActivity2.getOnBackPressedDispatcher();
                if (onBackPressedDispatcher2 != null) {
                    onBackPressedDispatcher2.onBackPressed();
                    return;
                }
                return;
            }
            return;
        }

        // Clears first so a second call does not append the same videos twice.
        inputVideos.clear();
        inputVideos.addAll(videoList);

        ((VideoConverterBinding) getBinding()).layoutEncodeInfo.setOnClickListener(this);
        ((VideoConverterBinding) getBinding()).layoutSelectResolution.setOnClickListener(this);
        ((VideoConverterBinding) getBinding()).layoutSelectFrameRate.setOnClickListener(this);
        ((VideoConverterBinding) getBinding()).layoutSelectSpeed.setOnClickListener(this);
        ((VideoConverterBinding) getBinding()).layoutSelectCrf.setOnClickListener(this);
        ((VideoConverterBinding) getBinding()).tvCompress.setOnClickListener(this);
        ((VideoConverterBinding) getBinding()).ivSwCompress.setOnCheckedChangeListener(new FragmentCheckListener(this));

        // Uses the child fragment manager so the preview pages belong to this fragment and not to
        // the activity.
        PreviewPagerAdapter adapter = new PreviewPagerAdapter(getChildFragmentManager(), requireContext(), inputVideos);
        ((VideoConverterBinding) getBinding()).viewPager.setAdapter(adapter);
        ((VideoConverterBinding) getBinding()).viewPager.setOffscreenPageLimit(inputVideos.size());
        ((VideoConverterBinding) getBinding()).viewPager.setCurrentItem(0);
        ((VideoConverterBinding) getBinding()).viewPager.addOnPageChangeListener(new PageChangeListener(this));
        ((VideoConverterBinding) getBinding()).viewPreviousThumb.setOnClickListener(new ClickListener(this, 3));
        ((VideoConverterBinding) getBinding()).viewNextThumb.setOnClickListener(new IndexedClickListener(this, 2));
        // Called once here to set the arrows and the count for position 0 before any page change
        // happens.
        updateNavigation();
        ((VideoConverterBinding) getBinding()).toolbar.setNavigationOnClickListener(new ViewActionClickListener(this, 2));
    }

    /**
     * Wraps the tasks in a BatchExportExtra with 0 and starts BatchExportActivity with render type
     * 1; for users who are not premium the host activity is then finished, while premium users
     * stay on this screen.
     */
    public final void exportBatch(ArrayList<CompressItem> tasks) {
        BatchExportExtra batchExportExtra = new BatchExportExtra(tasks, 0);
        Intent intent = new Intent(requireContext(), BatchExportActivity.class);
        intent.putExtra("extra_render_type", 1);
        intent.putExtra("extra_render_model", batchExportExtra);
        startActivity(intent);
        if (isPremiumUser()) {
            return;
        }
        requireActivity().finish();
    }

    /**
     * Chooses arrow visibility from currentPosition and the list size, then prints the count
     * label. With 3 videos: position 0 shows only next, position 1 shows both, position 2 shows
     * only previous, and the label reads "1/3", "2/3" or "3/3".
     */
    public final void updateNavigation() {
        // With zero or one video both arrows are hidden; 8 is View.GONE and 0 below is
        // View.VISIBLE.
        if (inputVideos.size() == 0 || inputVideos.size() == 1) {
            ((VideoConverterBinding) getBinding()).viewPreviousThumb.setVisibility(8);
            ((VideoConverterBinding) getBinding()).viewNextThumb.setVisibility(8);
        } else if (inputVideos.size() > 0) {
            int i = currentPosition;
            // A position strictly between the first and the last page takes the else branch and
            // shows both arrows.
            if (i < 1 || i >= inputVideos.size() - 1) {
                int i2 = currentPosition;
                // A position of at least 1 that equals the last index shows only the previous
                // arrow; otherwise only position 0 changes anything, so a position outside the
                // list leaves the arrows as they were.
                if (i2 < 1 || i2 != inputVideos.size() - 1) {
                    if (currentPosition == 0) {
                        ((VideoConverterBinding) getBinding()).viewPreviousThumb.setVisibility(8);
                        ((VideoConverterBinding) getBinding()).viewNextThumb.setVisibility(0);
                    }
                } else {
                    ((VideoConverterBinding) getBinding()).viewPreviousThumb.setVisibility(0);
                    ((VideoConverterBinding) getBinding()).viewNextThumb.setVisibility(8);
                }
            } else {
                ((VideoConverterBinding) getBinding()).viewPreviousThumb.setVisibility(0);
                ((VideoConverterBinding) getBinding()).viewNextThumb.setVisibility(0);
            }
        }
        ((VideoConverterBinding) getBinding()).textCount.setText(String.valueOf(currentPosition + 1) + "/" + inputVideos.size());
    }

    /**
     * Records whether advanced options are allowed, applies a pending output name to the format
     * label, and, if the frame-rate dialog is on screen, unmarks every rate in its adapter.
     */
    public final void refreshOutputLabel(boolean premiumEnabled) {
        // Takes effect the next time an encode or frame-rate dialog is opened, since onClick reads
        // it when building them.
        allowAdvanced = premiumEnabled;

        // Only a non-null pending choice replaces customOutputName; otherwise the current choice
        // and label stay.
        if (pendingOutputName != null) {
            customOutputName = pendingOutputName;
            TextView textView = ((VideoConverterBinding) getBinding()).textFormat;
            OutputName current = customOutputName;
            textView.setText(current.name);
        }

        // Nothing is reset when no frame-rate dialog was ever opened or when its inner Dialog is
        // null or hidden.
        FrameRateDialog dialog = frameRateDialog;
        if (dialog != null) {
            FrameRateDialog rateDialog = dialog;
            Dialog innerDialog = rateDialog.dialog;
            boolean isShowing = innerDialog != null && innerDialog.isShowing();
            if (isShowing) {
                FrameRateAdapter adapter = rateDialog.adapter;
                if (adapter != null) {
                    // Clears the selected flag on each item, then notifies once after the loop so
                    // the list redraws with nothing marked.
                    for (FrameRate frameRate : adapter.items) {
                        if (frameRate.selected) {
                            frameRate.selected = false;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Adds a back-press callback owned by this fragment, so it is tied to the fragment's lifecycle
     * instead of the activity's.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        // Created enabled, so while active it takes the back press; when the host is not a
        // SelectMediaActivity the press is consumed without any action.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (requireActivity() instanceof SelectMediaActivity) {
                    ((SelectMediaActivity) requireActivity()).navigateBack();
                }
            }
        };
        dispatcher.addCallback(this, callback);
    }

    /**
     * Opens the dialog that belongs to the tapped row; each dialog gets a callback that writes the
     * result into this fragment's fields and labels.
     */
    @Override
    public void onClick(View view) {
        // A null view is ignored, since getId would throw on it.
        if (view == null) return;

        switch (view.getId()) {
            case com.audio.videoformat.formatchanger.videoconverter.R.id.layoutEncodeInfo: {
                // Premium users get false here and everyone else gets allowAdvanced; the same rule
                // is used for the frame-rate dialog.
                boolean canAdvanced = VideoConverterApplication.getInstance().isPremium() ? false : allowAdvanced;
                // True only for two or more videos, so the dialog knows it may be applied to a
                // batch.
                boolean hasMultiple = inputVideos.size() >= 2;
                final Context ctx = requireContext();
                // Receives the chosen OutputName; the 1 passed to LambdaBase matches the
                // one-argument invoke.
                final class OutputNameCallback extends LambdaBase implements Callback {
                    public OutputNameCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        OutputName result = (OutputName) p1;
                        // A pending result is only stored here; the host SelectMediaActivity gets
                        // request code 3 and applyPending, and the label changes later through
                        // refreshOutputLabel.
                        if (result.pending) {
                            pendingOutputName = result;
                            if (VideoConverterFragment.this.requireActivity() instanceof SelectMediaActivity) {
                                SelectMediaActivity activity = (SelectMediaActivity) VideoConverterFragment.this.requireActivity();
                                activity.pendingRequest = 3;
                                activity.applyPending();
                            }
                        } else {
                            // A result that is not pending is applied at once, and its name
                            // becomes both the label text and, unless auto, the output extension.
                            customOutputName = result;
                            TextView label = ((VideoConverterBinding) getBinding()).textFormat;
                            OutputName name = customOutputName;
                            label.setText(name.name);
                        }
                        return NoValue.INSTANCE;
                    }
                }
                // The dialog is shown only if it created its inner Dialog; a null one leaves the
                // tap without effect.
                final EncodeInfoDialog encodeDialog = new EncodeInfoDialog(canAdvanced, hasMultiple, ctx, new OutputNameCallback());
                Dialog encodeDialogInstance = encodeDialog.dialog;
                if (encodeDialogInstance != null) {
                    encodeDialogInstance.show();
                }
                break;
            }

            // Opens the frame-rate dialog with the current selection, one callback for a picked
            // rate and one for a premium-only pick.
            case com.audio.videoformat.formatchanger.videoconverter.R.id.layoutSelectFrameRate: {
                boolean canAdvanced = VideoConverterApplication.getInstance().isPremium() ? false : allowAdvanced;
                // Uses the tapped view's context here, where the other cases use requireContext.
                final Context ctx = view.getContext();
                final class FrameRateCallback extends LambdaBase implements Callback {
                    public FrameRateCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        // Stores the whole FrameRate; only its value reaches the label and,
                        // through String.valueOf, the command.
                        FrameRate rate = (FrameRate) p1;
                        selectedFrameRate = rate;
                        bindingOf(VideoConverterFragment.this).textDetailFrameRate.setText(String.valueOf(rate.value));
                        return NoValue.INSTANCE;
                    }
                }
                final FrameRateCallback rateCallback = new FrameRateCallback();

                final class PremiumFrameRateCallback extends LambdaBase implements Action {
                    public PremiumFrameRateCallback() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        // Runs only when hosted by SelectMediaActivity; it sets request code 3 on
                        // the host and then opens PremiumActivity when
                        // MediaRepository.isPremiumRequired is true, or ProdActivity otherwise.
                        if (VideoConverterFragment.this.requireActivity() instanceof SelectMediaActivity) {
                            SelectMediaActivity activity = (SelectMediaActivity) VideoConverterFragment.this.requireActivity();
                            activity.pendingRequest = 3;
                            MediaRepository repository = MediaRepository.instance;
                            if (MediaRepository.isPremiumRequired(requireContext())) {
                                Intent premiumIntent = new Intent(requireContext(), PremiumActivity.class);
                                startActivity(premiumIntent);
                            } else {
                                Intent prodIntent = new Intent(requireContext(), ProdActivity.class);
                                startActivity(prodIntent);
                            }
                        }
                        return NoValue.INSTANCE;
                    }
                }
                final PremiumFrameRateCallback premiumCallback = new PremiumFrameRateCallback();
                // Saved in the field before showing, which is what lets refreshOutputLabel clear
                // its marks later.
                frameRateDialog = new FrameRateDialog(ctx, rateCallback, premiumCallback, selectedFrameRate, canAdvanced);
                Dialog rateDialogInstance = frameRateDialog.dialog;
                if (rateDialogInstance != null) {
                    rateDialogInstance.show();
                }
                break;
            }

            // For one video the resolution list is based on its probed size; for several a generic
            // list is used, since no single size applies.
            case com.audio.videoformat.formatchanger.videoconverter.R.id.layoutSelectResolution: {
                boolean singleVideo = inputVideos.size() == 1;

                ArrayList<Integer> resolutions;
                if (singleVideo) {
                    Object obj = inputVideos.get(0);
                    ExportResult videoInput = (ExportResult) obj;
                    // Probes the first video's size from its stored size, path and metadata.
                    VideoSize resolution = ResolutionCalculator.probe(videoInput.size, videoInput.path, videoInput.metadata);
                    // A width of -1, a height of -1 or a zero side means the size could not be
                    // used, so an error toast is shown and no dialog opens.
                    if (resolution.width == -1) {
                        Toast.makeText(requireContext(), getString(com.audio.videoformat.formatchanger.videoconverter.R.string.error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (resolution.height == -1 || resolution.width == 0 || resolution.height == 0) {
                        Toast.makeText(requireContext(), getString(com.audio.videoformat.formatchanger.videoconverter.R.string.error), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The list must not be empty, since the first entry is read as the default on
                    // the first open.
                    resolutions = ResolutionCalculator.listResolutions(resolution.width, resolution.height, false);
                    // Only when nothing has been chosen yet does the first listed resolution
                    // become the selection shown in the dialog.
                    if (selectedResolution == -1) {
                        Object first = resolutions.get(0);
                        selectedResolution = ((Number) first).intValue();
                    }
                } else {
                    // -1 for width and height with true asks for the list that does not depend on
                    // a source size.
                    resolutions = ResolutionCalculator.listResolutions(-1, -1, true);
                }

                int desiredResolution = selectedResolution;
                Context ctx = requireContext();
                ArrayList listResolution = resolutions;

                final class ResolutionCallback extends LambdaBase implements Callback {
                    public ResolutionCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        // The picked value becomes selectedResolution; a pick of 720 shows "720P"
                        // in the label.
                        int resolution = ((Number) p1).intValue();
                        selectedResolution = resolution;
                        bindingOf(VideoConverterFragment.this).textDetailResolution.setText(String.valueOf(selectedResolution) + "P");
                        return NoValue.INSTANCE;
                    }
                }
                ResolutionCallback callback = new ResolutionCallback();
                Dialog dialog = new ResolutionDialog(desiredResolution, ctx, singleVideo, listResolution, callback).dialog;
                if (dialog != null) {
                    dialog.show();
                }
                break;
            }

            // Opens SpeedDialog in mode 1 with the current quality choice; the picked option
            // replaces selectedCrf and its label goes into textCrf.
            case com.audio.videoformat.formatchanger.videoconverter.R.id.layout_select_crf: {
                Context ctx = requireContext();
                SpeedOption desiredQuality = selectedCrf;
                final class CrfCallback extends LambdaBase implements Callback {
                    public CrfCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        SpeedOption option = (SpeedOption) p1;
                        selectedCrf = option;
                        bindingOf(VideoConverterFragment.this).textCrf.setText(selectedCrf.label);
                        return NoValue.INSTANCE;
                    }
                }
                CrfCallback callback = new CrfCallback();
                SpeedDialog dialog = new SpeedDialog(1, ctx, desiredQuality, callback);
                Dialog speedDialog = dialog.dialog;
                if (speedDialog != null) {
                    speedDialog.show();
                }
                break;
            }

            // Opens SpeedDialog in mode 2 for the speed choice; the result replaces selectedSpeed
            // and its label is shown in textSpeed.
            case com.audio.videoformat.formatchanger.videoconverter.R.id.layout_select_speed: {
                final Context ctx = requireContext();
                // Captures the current speed before the callback is built, so the dialog opens
                // with that option as its starting choice.
                final SpeedOption ballSpeed = selectedSpeed;
                final class SpeedCallback extends LambdaBase implements Callback {
                    public SpeedCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        SpeedOption speed = (SpeedOption) p1;
                        selectedSpeed = speed;
                        bindingOf(VideoConverterFragment.this).textSpeed.setText(selectedSpeed.label);
                        return NoValue.INSTANCE;
                    }
                }
                final SpeedCallback callback = new SpeedCallback();
                SpeedDialog dialog = new SpeedDialog(2, ctx, ballSpeed, callback);
                Dialog convertDialog = dialog.dialog;
                if (convertDialog != null) {
                    convertDialog.show();
                }
                break;
            }

            // Opens the compress dialog; its callback receives the typed output name and whether
            // to keep the original names, and builds the tasks from all current settings.
            case com.audio.videoformat.formatchanger.videoconverter.R.id.tvCompress: {
                ArrayList<ExportResult> mediaList = inputVideos;
                Context ctx = requireContext();

                final CompressDialog dialog = new CompressDialog(false, mediaList, ctx, new BiCallback() {
                    @Override
                    public Object invoke(Object p1, Object p2) {
                        String outputName = (String) p1;
                        boolean useOriginalName = (Boolean) p2;
                        // An empty name is allowed only when the original names are kept;
                        // otherwise a toast is shown and no tasks are built.
                        if (outputName.length() == 0 && !useOriginalName) {
                            Toast.makeText(requireContext(), getString(com.audio.videoformat.formatchanger.videoconverter.R.string.msg_empty_name), Toast.LENGTH_SHORT).show();
                        } else {
                            // Starts from an empty task list so tasks from an earlier confirm are
                            // not exported again.
                            exportTasks.clear();

                            if (inputVideos.size() == 1) {
                                // Default extension when the input path has no usable extension
                                // and no custom format is set.
                                String extension = ".mp4";
                                if (customOutputName == null || customOutputName.auto) {
                                    String inputPath = inputVideos.get(0).path;
                                    try {
                                        int dotIndex = inputPath.lastIndexOf('.');
                                        // Only a dot after the last slash counts, so
                                        // "/media/a.b/clip" keeps ".mp4" while
                                        // "/media/a.b/clip.mov" gives ".mov".
                                        if (dotIndex > inputPath.lastIndexOf('/')) {
                                            String ext = inputPath.substring(dotIndex + 1);
                                            extension = "." + ext;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // PathJoiner.join is given the '.' separately, so the
                                    // extension is expected here without its leading dot, e.g.
                                    // "mov".
                                    if (StringUtils.startsWith(extension, ".", false, 2)) {
                                        extension = StringReplacer.replace(extension, ".", "", false, 4);
                                    }
                                } else {
                                    // A custom format's name is used as the extension as it
                                    // stands.
                                    extension = customOutputName.name;
                                }

                                StringBuilder baseDir = new StringBuilder();
                                StringBuilder dirBuilder = new StringBuilder();
                                // The output folder string comes from this call with
                                // Environment.DIRECTORY_DCIM and "/VideoConverter"; the folder is
                                // created when missing so the existence checks below test real
                                // paths.
                                String dirPath = androidx.renderscript.a_2.c(Environment.DIRECTORY_DCIM, dirBuilder, "/VideoConverter");
                                if (dirPath != null) {
                                    File dir = new File(dirPath);
                                    if (!dir.exists()) {
                                        dir.mkdirs();
                                    }
                                }
                                // Final path shape is folder, separator, name, '.', extension,
                                // e.g. ".../VideoConverter/clip.mp4" for name "clip" and extension
                                // "mp4".
                                String fullOutputPath = PathJoiner.join(baseDir.append(dirPath), File.separator, outputName, '.', extension);

                                // Append "(1)" until the name is free
                                boolean fileExists = new File(fullOutputPath).exists();
                                // Each pass rebuilds the folder and the full path from the new
                                // name and checks again, so the loop ends at the first free path.
                                while (fileExists) {
                                    outputName = NameSuffixer.addSuffix(outputName, "(1)");
                                    StringBuilder newPath = new StringBuilder();
                                    dirBuilder = new StringBuilder();
                                    dirPath = androidx.renderscript.a_2.c(Environment.DIRECTORY_DCIM, dirBuilder, "/VideoConverter");
                                    if (dirPath != null) {
                                        File dir = new File(dirPath);
                                        if (!dir.exists()) {
                                            dir.mkdirs();
                                        }
                                    }
                                    fullOutputPath = PathJoiner.join(newPath.append(dirPath), File.separator, outputName, '.', extension);
                                    fileExists = new File(fullOutputPath).exists();
                                }

                                // On API 30+ the command writes to a temporary path in app storage
                                String cacheOutputPath = "";
                                // From API 30 a second path under getExternalFilesDir(null) plus a
                                // fixed subfolder gets the same file name; the command writes
                                // there while the task keeps fullOutputPath as the final path.
                                if (Build.VERSION.SDK_INT >= 30) {
                                    StringBuilder cachePath = new StringBuilder();
                                    String appFilesDir = requireContext().getExternalFilesDir(null) +
                                            "/Android/data/com.audio.videoformat.formatchanger.videoconverter/tempvideo";
                                    // The cache folder is created when missing before the path
                                    // into it is used.
                                    if (appFilesDir != null) {
                                        File cacheDir = new File(appFilesDir);
                                        if (!cacheDir.exists()) {
                                            cacheDir.mkdirs();
                                        }
                                    }
                                    cacheOutputPath = PathJoiner.join(cachePath.append(appFilesDir), File.separator, outputName, '.', extension);
                                }

                                // Probed again here because the stored resolution is only a
                                // height-like choice; scaleTo derives the actual width and height
                                // from it and the source size.
                                VideoSize probeSize = ResolutionCalculator.probe(inputVideos.get(0).size, inputVideos.get(0).path, inputVideos.get(0).metadata);
                                int scaledWidth = -1;
                                int scaledHeight = -1;
                                // With no chosen resolution both stay -1 and useResolution is
                                // false, so no scaling is requested.
                                if (selectedResolution != -1) {
                                    VideoSize scaled = ResolutionCalculator.scaleTo(probeSize.width, probeSize.height, selectedResolution, inputVideos.get(0).metadata);
                                    scaledWidth = scaled.width;
                                    scaledHeight = scaled.height;
                                }

                                String inputFile = inputVideos.get(0).path;
                                // On API 30 and above the command's output is the temporary path;
                                // below it, the command writes straight to the final path.
                                String outputFile = Build.VERSION.SDK_INT >= 30 ? cacheOutputPath : fullOutputPath;
                                boolean useResolution = selectedResolution != -1;
                                String frameRateStr = String.valueOf(selectedFrameRate.value);
                                // Argument order matters: input, output, width, height, scaling
                                // flag, frame rate string, compress flag, quality label, speed
                                // label.
                                String[] ffmpegArgs = CommandBuilder.build(inputFile, outputFile, scaledWidth, scaledHeight, useResolution, frameRateStr, compressEnabled, selectedCrf.label, selectedSpeed.label);

                                // Filled only when a resolution is chosen and compression is on,
                                // e.g. "1280x720"; otherwise an empty string is stored.
                                String resolutionStr = "";
                                if (selectedResolution != -1 && compressEnabled) {
                                    resolutionStr = scaledWidth + "x" + scaledHeight;
                                }

                                // The ninth argument is compressEnabled here, while the batch loop
                                // passes false in that position; the metadata is attached after
                                // construction.
                                CompressItem task = new CompressItem(inputVideos.get(0).path, fullOutputPath, inputVideos.get(0).title, ffmpegArgs, 0, cacheOutputPath, inputVideos.get(0).size, resolutionStr, compressEnabled, false, 512);
                                MediaDetails.MediaMetadata metadata = inputVideos.get(0).metadata;
                                task.metadata = metadata;
                                exportTasks.add(task);
                            } else {
                                // Shared by all videos in the batch and bumped before each use, so
                                // numbering starts at 1 and continues across videos instead of
                                // restarting.
                                int counter = 0;
                                int videoCount = inputVideos.size();
                                // Each video gets its own extension, base name, unique final path,
                                // optional cache path and command.
                                for (int index = 0; index < videoCount; index++) {
                                    String extension = ".mp4";
                                    if (customOutputName == null || customOutputName.auto) {
                                        String inputPath = inputVideos.get(index).path;
                                        try {
                                            int dotIndex = inputPath.lastIndexOf('.');
                                            if (dotIndex > inputPath.lastIndexOf('/')) {
                                                StringBuilder extBuilder = new StringBuilder();
                                                extBuilder.append('.');
                                                String ext = inputPath.substring(dotIndex + 1);
                                                extBuilder.append(ext);
                                                extension = extBuilder.toString();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (StringUtils.startsWith(extension, ".", false, 2)) {
                                            extension = StringReplacer.replace(extension, ".", "", false, 4);
                                        }
                                    } else {
                                        extension = customOutputName.name;
                                    }

                                    // Without original names every video starts from the typed
                                    // name and is told apart by the counter.
                                    String baseName = outputName;
                                    if (useOriginalName) {
                                        File videoFile = new File(inputVideos.get(index).path);
                                        String filename = videoFile.getName();
                                        // A file name that splits into exactly two parts, such as
                                        // "clip.mp4", keeps "clip"; any other shape gets a
                                        // timestamp name such as "Video_2000_01_31_12_00_05".
                                        List<String> split = StringUtils.split(filename, new String[]{"."}, false, 0, 6);
                                        if (split.size() == 2) {
                                            baseName = split.get(0);
                                        } else {
                                            // Two such names made in the same second are the same,
                                            // and the duplicate check against queued tasks below
                                            // then gives the later one a suffix.
                                            baseName = String.format("Video_%s", Arrays.copyOf(new Object[]{new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date())}, 1));
                                        }
                                    }

                                    StringBuilder pathBuilder = new StringBuilder();
                                    StringBuilder dirBuilder = new StringBuilder();
                                    String dirPath = androidx.renderscript.a_2.c(Environment.DIRECTORY_DCIM, dirBuilder, "/VideoConverter");
                                    if (dirPath != null) {
                                        File dir = new File(dirPath);
                                        if (!dir.exists()) {
                                            dir.mkdirs();
                                        }
                                    }
                                    StringBuilder prefixBuilder = pathBuilder.append(dirPath);
                                    String separator = File.separator;
                                    // Built once from the base name; the branches below either
                                    // check it for collisions or replace it with a numbered name.
                                    String fullOutputPath = PathJoiner.join(prefixBuilder, separator, baseName, '.', extension);

                                    String cacheOutputPath;
                                    if (useOriginalName) {
                                        // Append "(1)" until neither a file nor a queued task uses the path
                                        while (true) {
                                            // A path is accepted only when no file exists there
                                            // and no task already queued in this batch uses it;
                                            // either conflict adds a suffix and retries.
                                            if (!new File(fullOutputPath).exists()) {
                                                ArrayList<CompressItem> tasks = exportTasks;
                                                int taskCount = tasks.size();
                                                int taskIndex = 0;
                                                boolean foundDuplicate;
                                                while (true) {
                                                    if (taskIndex >= taskCount) {
                                                        foundDuplicate = false;
                                                        break;
                                                    }
                                                    if (Objects.equals(fullOutputPath, tasks.get(taskIndex).outputPath)) {
                                                        foundDuplicate = true;
                                                        break;
                                                    }
                                                    taskIndex++;
                                                }
                                                if (!foundDuplicate) {
                                                    // The cache path is made from the final,
                                                    // collision-free base name, so it matches the file
                                                    // name of fullOutputPath.
                                                    if (Build.VERSION.SDK_INT >= 30) {
                                                        StringBuilder cachePath = new StringBuilder();
                                                        String appFilesDir = requireContext().getExternalFilesDir(null) +
                                                                "/Android/data/com.audio.videoformat.formatchanger.videoconverter/tempvideo";
                                                        if (appFilesDir != null) {
                                                            File cacheDir = new File(appFilesDir);
                                                            if (!cacheDir.exists()) {
                                                                cacheDir.mkdirs();
                                                            }
                                                        }
                                                        cacheOutputPath = PathJoiner.join(cachePath.append(appFilesDir), File.separator, baseName, '.', extension);
                                                    } else {
                                                        cacheOutputPath = "";
                                                    }
                                                    // Leaves the retry loop with both paths fixed; every
                                                    // other path through the loop body adds a suffix
                                                    // first.
                                                    break;
                                                }
                                            }
                                            baseName = NameSuffixer.addSuffix(baseName, "(1)");
                                            StringBuilder newPath = new StringBuilder();
                                            dirBuilder = new StringBuilder();
                                            dirPath = androidx.renderscript.a_2.c(Environment.DIRECTORY_DCIM, dirBuilder, "/VideoConverter");
                                            if (dirPath != null) {
                                                File dir = new File(dirPath);
                                                if (!dir.exists()) {
                                                    dir.mkdirs();
                                                }
                                            }
                                            fullOutputPath = PathJoiner.join(newPath.append(dirPath), File.separator, baseName, '.', extension);
                                        }
                                    } else {
                                        // Number the given name with a counter shared by all videos
                                        counter++;
                                        // The numbered name is built from the base name and the
                                        // shared counter; with three videos and no existing files
                                        // the counter values are 1, 2 and 3.
                                        String numberedName = android.support.v4.media.a_2.b(baseName, counter);
                                        StringBuilder newPath = new StringBuilder();
                                        dirBuilder = new StringBuilder();
                                        dirPath = androidx.renderscript.a_2.c(Environment.DIRECTORY_DCIM, dirBuilder, "/VideoConverter");
                                        if (dirPath != null) {
                                            File dir = new File(dirPath);
                                            if (!dir.exists()) {
                                                dir.mkdirs();
                                            }
                                        }
                                        // Same folder, separator, name, '.', extension shape as
                                        // PathJoiner.join, built by hand here.
                                        fullOutputPath = newPath.append(dirPath).append(separator).append(numberedName).append('.').append(extension).toString();

                                        // Only existing files are checked here, since the counter
                                        // already keeps names distinct within the batch; if the
                                        // file for 2 exists, the second video takes 3 and the
                                        // third takes 4.
                                        while (new File(fullOutputPath).exists()) {
                                            counter++;
                                            numberedName = android.support.v4.media.a_2.b(baseName, counter);
                                            newPath = new StringBuilder();
                                            dirBuilder = new StringBuilder();
                                            dirPath = androidx.renderscript.a_2.c(Environment.DIRECTORY_DCIM, dirBuilder, "/VideoConverter");
                                            if (dirPath != null) {
                                                File dir = new File(dirPath);
                                                if (!dir.exists()) {
                                                    dir.mkdirs();
                                                }
                                            }
                                            fullOutputPath = PathJoiner.join(newPath.append(dirPath), File.separator, numberedName, '.', extension);
                                        }

                                        if (Build.VERSION.SDK_INT >= 30) {
                                            StringBuilder cachePath = new StringBuilder();
                                            String appFilesDir = requireContext().getExternalFilesDir(null) +
                                                    "/Android/data/com.audio.videoformat.formatchanger.videoconverter/tempvideo";
                                            if (appFilesDir != null) {
                                                File cacheDir = new File(appFilesDir);
                                                if (!cacheDir.exists()) {
                                                    cacheDir.mkdirs();
                                                }
                                            }
                                            // Uses the numbered name, so the cache file name
                                            // matches the final one.
                                            cacheOutputPath = PathJoiner.join(cachePath.append(appFilesDir), File.separator, numberedName, '.', extension);
                                        } else {
                                            cacheOutputPath = "";
                                        }
                                    }

                                    // Each video is probed on its own, so a chosen resolution
                                    // scales every video from its own source size.
                                    VideoSize probeSize = ResolutionCalculator.probe(inputVideos.get(index).size, inputVideos.get(index).path, inputVideos.get(index).metadata);
                                    int scaledWidth = -1;
                                    int scaledHeight = -1;
                                    if (selectedResolution != -1) {
                                        VideoSize scaled = ResolutionCalculator.scaleTo(probeSize.width, probeSize.height, selectedResolution, inputVideos.get(index).metadata);
                                        scaledWidth = scaled.width;
                                        scaledHeight = scaled.height;
                                    }

                                    String inputFile = inputVideos.get(index).path;
                                    String outputFile = Build.VERSION.SDK_INT >= 30 ? cacheOutputPath : fullOutputPath;
                                    boolean useResolution = selectedResolution != -1;
                                    String frameRateStr = String.valueOf(selectedFrameRate.value);
                                    String[] ffmpegArgs = CommandBuilder.build(inputFile, outputFile, scaledWidth, scaledHeight, useResolution, frameRateStr, compressEnabled, selectedCrf.label, selectedSpeed.label);

                                    String resolutionStr = "";
                                    if (selectedResolution != -1 && compressEnabled) {
                                        resolutionStr = scaledWidth + "x" + scaledHeight;
                                    }

                                    // Unlike the single-video task, the ninth argument is always
                                    // false here, whatever compressEnabled is.
                                    CompressItem task = new CompressItem(inputVideos.get(index).path, fullOutputPath, inputVideos.get(index).title, ffmpegArgs, 0, cacheOutputPath, inputVideos.get(index).size, resolutionStr, false, false, 512);
                                    MediaDetails.MediaMetadata metadata = inputVideos.get(index).metadata;
                                    task.metadata = metadata;
                                    exportTasks.add(task);
                                }
                            }

                            // Export only proceeds when at least one task was built.
                            if (!exportTasks.isEmpty()) {
                                // When the review prompt applies and neither
                                // MediaRepository.isPremiumRequired nor isPremiumUser holds,
                                // ProdActivity opens and this confirm ends without calling
                                // showInterstitialAd.
                                if (shouldShowReviewPrompt()) {
                                    MediaRepository premiumRepository = MediaRepository.instance;
                                    if (!MediaRepository.isPremiumRequired(requireContext()) && !isPremiumUser()) {
                                        openProdActivity(VideoConverterFragment.this);
                                        return NoValue.INSTANCE;
                                    }
                                }

                                BaseFragment base = VideoConverterFragment.this;
                                // showInterstitialAd gets the fragment's ad interval and an
                                // ExportCallback bound to this fragment; the built tasks stay in
                                // exportTasks.
                                base.showInterstitialAd(base.getAdIntervalSeconds(), true, new ExportCallback(VideoConverterFragment.this));
                            }
                        }
                        return NoValue.INSTANCE;
                    }
                });
                // The dialog is shown only when its inner Dialog exists.
                Dialog compressDialog = dialog.dialog;
                if (compressDialog != null) {
                    compressDialog.show();
                }
                break;
            }
        }
    }


    /**
     * Supplies one VideoInfoFragment per video for the preview pager, reading from the list it was
     * given at construction.
     */
    public static final class PreviewPagerAdapter extends i0_2 {
        public final ArrayList<ExportResult> videos;

        public PreviewPagerAdapter(FragmentManager fm, Context context, ArrayList<ExportResult> list) {
            // The 1 is passed to the i0_2 constructor with the fragment manager; the context
            // argument is not stored.
            super(fm, 1);
            this.videos = list;
        }

        @Override
        public int getCount() {
            // Reads the list's current size, so the page count follows inputVideos since both
            // share one list instance.
            return videos.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            ExportResult video = (ExportResult) videos.get(position);
            // The video's path serves as the page title.
            return video.path;
        }

        @Override
        public Fragment getItem(int position) {
            Object obj = videos.get(position);
            ExportResult video = (ExportResult) obj;

            Bundle data = new Bundle();
            // Each page gets its video under "extra_video_input", so VideoInfoFragment reads its
            // input from its arguments.
            data.putSerializable("extra_video_input", video);
            Fragment fragment = new VideoInfoFragment();
            fragment.setArguments(data);
            return fragment;
        }
    }

    static {
        defaultValue = 0;
    }
}
