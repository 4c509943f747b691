/*
 * Stands in for the content half of androidx.core's package-private InputContentInfoCompatImpl
 * interface (content URI, description, link URI), which crypto.Holder implements for a clip holder.
 * The interface is not public in androidx.core, so it cannot be named there; it lives in its own
 * package so that no class of the served library is replaced.
 */
package clip;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipProvider {
    Uri getUri();

    ClipDescription getDescription();

    Uri getThumbnailUri();
}
