/*
 * One-argument callback for VideoExtractFragment. Kind 0 stores a chosen frame-rate string in
 * defaultFps, which the GIF filter of ToolbarClickListener reads. Any other kind handles the
 * Boolean result of the interstitial ad: it opens ProdActivity through exportLauncher for non-pro
 * users outside the special region when the result is false. Otherwise it starts the export of
 * renderModel.
 */
package studio;

import android.content.Context;
import android.content.Intent;

import app.dialog.AppStateUtils;
import app.export3.ExportModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.video.videoconverter.provider.ProdActivity;
import kotlin.Unit;

public final class PremiumCallback implements Function1 {
  public final int kind;
  public final VideoExtractFragment owner;


  public PremiumCallback(VideoExtractFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }
  @Override
  public Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    VideoExtractFragment streamSelectionViewHolder = owner;
    switch (kind) {
      case 0: {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        streamSelectionViewHolder.defaultFps = str;
        return unit;
      }

      default: {
        boolean shouldOpenPremium = (Boolean) obj;
        // A true result, a special-region user or a pro user all fall through to the export.
        if (!shouldOpenPremium) {
          if (!AppStateUtils.isSpecialRegion(streamSelectionViewHolder.requireContext())
              && !streamSelectionViewHolder.isProUser()) {
            Context context = streamSelectionViewHolder.requireContext();
            Intent intent = new Intent(context, ProdActivity.class);
            intent.putExtra("extra_open_premium", false);
            streamSelectionViewHolder.exportLauncher.launch(intent);
            return unit;
          }
        }
        ExportModel videoListItemModel = streamSelectionViewHolder.renderModel;
        // When renderModel is null, nothing is exported and only Unit is returned.
        if (videoListItemModel != null) {
          streamSelectionViewHolder.startExport(videoListItemModel);
        }
        return unit;
      }
    }
  }
}
