/*
 * Stands in for emoji2's private FontRequestEmojiCompatConfig.FontRequestMetadataLoader
 * (obfuscated g1.q_2) as RunnableTask kind 20 runs its load: the context (a), the font provider
 * helper (c), the lock (d), the loader callback (h), the font lookup (c()) and the clean-up (b()).
 * There is no downloadable-font provider on this host, so c() fails as a missing provider does and
 * the load ends in the callback's onFailed. Nothing on this host builds one.
 */
package g1;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

public class q_2 {
    public Context a;
    public FontRequestEmojiCompatConfig.FontProviderHelper c;
    public final Object d = new Object();
    public EmojiCompat.MetadataRepoLoaderCallback h;

    public FontsContractCompat.FontInfo c() {
        throw new RuntimeException("provider not found");
    }

    public void b() {
        synchronized (d) {
            h = null;
        }
    }
}
