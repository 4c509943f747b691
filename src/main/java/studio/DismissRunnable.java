/*
 * Runnable that makes AudioPlayerFragment's host activity handle a back press through its
 * OnBackPressedDispatcher; both kinds do exactly the same thing.
 */
package studio;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

public final class DismissRunnable implements Runnable  {
    public final int kind;
    public final AudioPlayerFragment owner;


    public DismissRunnable(AudioPlayerFragment owner,
                           int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // hostActivity can be null, and then the runnable does nothing instead of
                // throwing.
                ComponentActivity activity= owner.hostActivity;
                OnBackPressedDispatcher onBackPressedDispatcher = activity != null ? activity.getOnBackPressedDispatcher() : null;
                if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
                return;
            default:
                // This is the same null-guarded back press as kind 0, so the value of kind never
                // changes the outcome.
                ComponentActivity activity2 = owner.hostActivity;
                OnBackPressedDispatcher onBackPressedDispatcher2 = activity2 != null ? activity2.getOnBackPressedDispatcher() : null;
                if (onBackPressedDispatcher2 != null) {
                    onBackPressedDispatcher2.onBackPressed();
                }
                return;
        }
    }

}
