/*
 * Stands in for the private step of profileinstaller's ProfileInstallerInitializer (obfuscated
 * b4.f_2, kind 0) that DispatchRunnable kind 8 posts after its delay: it writes the app's baseline
 * profile with the public ProfileInstaller.writeProfile on a background thread, as the
 * initializer's private writeInBackground does.
 */
package b4;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class f_2 implements Runnable {
    public final Context context;
    public final int kind;

    public f_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        new Thread(() -> ProfileInstaller.writeProfile(context)).start();
    }
}
