/*
 * Stands in for media3's package-private MediaCodecBufferEnqueuer (in
 * androidx.media3.exoplayer.mediacodec), as TypedWrapper implements it for a synchronous codec:
 * start, queue a plain (e) or secure (b) input buffer at offset 0, pass codec parameters (d),
 * flush and shut down. It lives in a package of its own so that no class of media3 is replaced.
 */
package g2;

import android.os.Bundle;

import androidx.media3.decoder.CryptoInfo;

public interface k {
    void start();

    void e(int index, int size, long presentationTimeUs, int flags);

    void b(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    void d(Bundle parameters);

    void flush();

    void shutdown();
}
