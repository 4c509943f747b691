/*
 * Result callbacks for the converter fragment's option pickers and its export gate, one instance
 * per kind. Kinds 0 to 4 store the picked CRF, speed, frame rate, format or resolution on the
 * fragment and mirror it into a label, and later exports read these fields. Kind 5 and above
 * receives a boolean and either routes to the premium screen or starts the batch export of
 * selectedItems. SaveOutputAction passes kind 5 to exportAfterAd.
 */
package studio;

import android.content.Intent;

import app.binding.batch.SelectionBinding;
import app.export3.PathOptions;
import app.export3.RateOption;
import app.export3.ValueLabel;
import app.media.loader.SelectionMode;
import app.dialog.AppStateUtils;

import com.video.videoconverter.provider.ProdActivity;
import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StudioDataObserver implements Function1 {
    public final int kind;
    public final VideoConverterFragment owner;

    public StudioDataObserver(VideoConverterFragment converterVideo, int i) {
        this.kind = i;
        this.owner = converterVideo;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VideoConverterFragment converterVideo = this.owner;
        switch (this.kind) {
            case 0:
                ValueLabel res = (ValueLabel) obj;
                Intrinsics.checkNotNullParameter(res, "it");
                // The label is set from the stored field, so the field and the text stay in step.
                converterVideo.crfOption = res;
                ((SelectionBinding) converterVideo.getBinding()).textCrf.setText(converterVideo.crfOption.text);
                return unit;
            case 1:
                ValueLabel res2 = (ValueLabel) obj;
                Intrinsics.checkNotNullParameter(res2, "it");
                converterVideo.speedOption = res2;
                ((SelectionBinding) converterVideo.getBinding()).textSpeed.setText(converterVideo.speedOption.text);
                return unit;
            case 2:
                RateOption res3 = (RateOption) obj;
                Intrinsics.checkNotNullParameter(res3, "it");
                converterVideo.frameRateOption = res3;
                ((SelectionBinding) converterVideo.getBinding()).textDetailFrameRate.setText(String.valueOf(res3.value));
                return unit;
            case 3:
                PathOptions result = (PathOptions) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                // With overwrite set, the format is parked in pendingFormat, and when the host is
                // a SelectMediaActivity the selection is confirmed in CONVERTER mode. Otherwise it
                // becomes selectedFormat, which SaveOutputAction reads, and its path is shown as
                // the format label.
                if (result.overwrite) {
                    converterVideo.pendingFormat = result;
                    if (converterVideo.requireActivity() instanceof SelectMediaActivity) {
                        SelectMediaActivity activity = (SelectMediaActivity) converterVideo.requireActivity();
                        activity.selectionMode = SelectionMode.CONVERTER;
                        activity.showUpgradeDialog();
                    }
                } else {
                    converterVideo.selectedFormat = result;
                    SelectionBinding fragment = (SelectionBinding) converterVideo.getBinding();
                    PathOptions options = converterVideo.selectedFormat;
                    Intrinsics.checkNotNull(options);
                    fragment.textFormat.setText(options.path);
                }
                return unit;
            case 4:
                // The label appends "P", e.g. 720 shows "720P". SaveOutputAction treats -1 in this
                // field as keeping the source size.
                converterVideo.resolutionIndex = (Integer) obj;
                ((SelectionBinding) converterVideo.getBinding()).textDetailResolution.setText(converterVideo.resolutionIndex + "P");
                return unit;
            default:
                // A true argument skips the gate. On false, users outside the special region who
                // are not pro get ProdActivity and no export; everyone else falls through to
                // launchBatchExport.
                if (!((Boolean) obj).booleanValue()) {
                    if (!AppStateUtils.isSpecialRegion(converterVideo.requireContext()) && !converterVideo.isProUser()) {
                        Intent intent = new Intent(converterVideo.requireContext(), ProdActivity.class);
                        intent.putExtra("extra_open_premium", false);
                        converterVideo.activityLauncher.launch(intent);
                        return unit;
                    }
                }
                converterVideo.launchBatchExport(converterVideo.selectedItems);
                return unit;
        }
    }
}
