/*
 * Copies an album's items into a fresh list of MediaRecord and passes that list to
 * RefreshMediaListCoroutine on the main dispatcher. When there are more than two items, the list
 * is also sorted first (newest first).
 */
package app.media.loader

import app.export3.Album
import app.export3.MediaRecord
import com.video.videoconverter.ui.select_media.SelectMediaActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies the holder's media items into a new list and hands that list to
 * RefreshMediaListCoroutine on the main dispatcher.
 *
 * Flow:
 *  1. Convert the 'holder' object's items to an ArrayList<MediaRecord>.
 *  2. If size > 2, sort the list.
 *  3. Run RefreshMediaListCoroutine on the main dispatcher.
 */
internal suspend fun mediaListLoader(
    holder: Album,
    activity: SelectMediaActivity
) {
    // 1. Convert holder items to ArrayList via iterator
    val items = ArrayList<MediaRecord>()
    // Each element is cast to MediaRecord, and no catch surrounds the cast, so an element of
    // another type makes the function throw before the UI step runs.
    val iter = holder.items.iterator()
    while (iter.hasNext()) {
        items.add(iter.next() as MediaRecord)
    }

    // 2. Applied only when the list has more than 2 items
    if (items.size > 2) {
        items.sort()
    }

    // 3. Run on Main dispatcher
    withContext(
        Dispatchers.Main,
        RefreshMediaListCoroutine(activity, items, null) as suspend CoroutineScope.() -> Unit
    )
}
