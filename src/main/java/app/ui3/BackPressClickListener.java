/*
 * Routes a back-button view click to the host activity's OnBackPressedDispatcher, so registered
 * back callbacks run before the default back behaviour.
 */
package app.ui3;

import android.view.View;

import com.video.videoconverter.base.BaseActivity2;
import com.video.videoconverter.provider.ProdActivity;
import com.video.videoconverter.ui.activity.ExportActivity;

/** @noinspection ALL*/
public final class BackPressClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    /**
     * The target is typed only as BaseActivity2, but it must be a ProdActivity when i is 0 and an
     * ExportActivity for any other value, or the click throws ClassCastException.
     */
    public BackPressClickListener(BaseActivity2 baseActivity2, int i) {
        this.index = i;
        this.target = baseActivity2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ProdActivity prodActivity = (ProdActivity) this.target;
                int defaultValue = ProdActivity.DEFAULT_VALUE;
                prodActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                ExportActivity exportActivity = (ExportActivity) this.target;
                int exportDefaultValue = ExportActivity.DEFAULT_VALUE;
                exportActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
