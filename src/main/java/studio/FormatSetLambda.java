/*
 * One-argument callback for AudioConverterFragment. Kind 0 stores the picked output format in
 * sortOrder, which AudioConvertLambda uses as the file extension. Any other kind handles the
 * Boolean result of the interstitial ad and either opens ProdActivity or starts the batch export.
 */
package studio;

import android.content.Intent;

import app.dialog.AppStateUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.video.videoconverter.provider.ProdActivity;
import kotlin.Unit;

public final class FormatSetLambda implements Function1 {
  public final int kind;
  public final AudioConverterFragment owner;

  public FormatSetLambda(AudioConverterFragment fragment, int kind) {
    this.kind = kind;
    owner = fragment;
  }

  @Override
  public Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    AudioConverterFragment fragment = owner;
    switch (this.kind) {
      case 0: {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.sortOrder = it;
        return unit;
      }
      default: {
        boolean isPro = (Boolean) obj;
        // A false result sends non-pro users outside the special region to ProdActivity and stops.
        // In every other case, formatList as built by AudioConvertLambda goes to startBatchExport.
        if (!isPro) {
          if (!AppStateUtils.isSpecialRegion(fragment.requireContext())
              && !fragment.isProUser()) {
            Intent intent = new Intent(fragment.requireContext(), ProdActivity.class);
            intent.putExtra("extra_open_premium", false);
            fragment.pickerLauncher.launch(intent);
            return unit;
          }
        }
        fragment.startBatchExport(fragment.formatList);
        return unit;
      }
    }
  }

}
