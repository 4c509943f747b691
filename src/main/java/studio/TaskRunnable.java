/*
 * Runnable holding two unrelated jobs chosen by kind, with inputs carried in first, second and
 * position. Kind 0 prepares a VideoExtractFragment timeline. It sets the crop view's maximum from
 * position or from the file's metadata, cancels any running render job, and starts a new
 * FrameStripLoader job for the video path. Any other kind passes a video output and its render
 * time to a video renderer's event listener.
 */
package studio;

import android.media.MediaMetadataRetriever;

import app.binding.batch.ControllerHolder;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import kotlin.jvm.internal.Intrinsics;
import com.video.videoconverter.custom_view.CropVideoTimeView;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import video.timeline.FrameStripLoader;

public final class TaskRunnable implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;
  public final long position;


  public TaskRunnable(Object first, Object second, long position, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.position = position;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0: {
        VideoExtractFragment fragment = (VideoExtractFragment) first;
        ControllerHolder binding = (ControllerHolder) fragment.getBinding();
        // The width is the screen width in pixels minus 76 dp, where 76 times the density is
        // passed through MathKt.roundToInt. At density 2.75, the value passed is 209.0.
        int width = fragment.requireContext().getResources().getDisplayMetrics().widthPixels
                - MathKt.roundToInt(76 * fragment.requireContext().getResources().getDisplayMetrics().density);
        CropVideoTimeView cropVideoTimeView = binding.cropTimeView;
        String videoPath = (String) second;
        Intrinsics.checkNotNullParameter(videoPath, "videoPath");
        long duration = 0L;
        int max;
        // A positive position is taken as the known length and skips reading the file.
        if (position > 0L) {
          max = (int) position;
        } else {
          // read the duration from the file; stays 0 when it can't be read
          try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            long extracted;
            try {
              mediaMetadataRetriever.setDataSource(videoPath);
              String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
              // A missing value parses from -1 and leaves max at -1. A non-numeric value throws
              // into the outer catch and leaves max at 0.
              extracted = Integer.parseInt(extractMetadata == null ? "-1" : extractMetadata);
            } finally {
              try {
                mediaMetadataRetriever.release();
              } catch (Throwable th) {
                ResultKt.createFailure(th);
              }
            }
            duration = extracted;
          } catch (Exception e) {
          }
          max = (int) duration;
        }

        cropVideoTimeView.setMax(max);
        int viewWidth = cropVideoTimeView.getWidth();
        // The previous job is cancelled before renderJob is replaced, so only one loader works for
        // the view. viewWidth is read now, so a view that is not yet laid out passes 0.
        Job job = cropVideoTimeView.renderJob;
        if (job != null) {
          job.cancel(null);
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        cropVideoTimeView.renderJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FrameStripLoader(viewWidth, width, cropVideoTimeView, videoPath).load(scope, continuation));
        break;
      }
      default: { // case 1
        // media3's video event dispatcher posts this kind: first is the renderer's event listener
        // (the player's component listener), second the output and position the render time. The
        // player passes it to its analytics collector as event 26 and, when the output is its
        // current video output, on to its own listeners.
        ((VideoRendererEventListener) first).onRenderedFirstFrame(second, position);
        break;
      }
    }
  }
}
