/*
 * Combines many unrelated callback interfaces in one class. Each instance holds a `type` code and
 * a single `target`, and each method casts `target` to the one class it needs, so a method works
 * only on an instance whose target has that class. The largest part handles Matroska elements:
 * parseElementStart, parseUnsignedElement and parseBlockData read and write fields on a
 * MatroskaReader target, and carry per-block lacing, timing and flag state from call to call
 * through blockState. The other methods pass UI events on to activities, views and toolbars, post
 * ad results through MainHandler, open an HttpURLConnection for an upload wrapper, route
 * measurement events, and write length-delimited protobuf fields through a CodedWriter. Outside
 * the int constructor, only logEvent branches on `type`.
 */
package app.media.dispatch;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.ads2.AdActionTask;
import app.ads2.AdCallback;
import app.ads2.AdCallbackTask;
import app.ads2.AdStateListener;
import app.ads2.MainHandler;
import app.ads3.LoadedAd;

import kotlin.jvm.internal.Intrinsics;

/* com.google.android.gms.common.internal.e_2 is no public class of play-services-basement; a
 * stand-in in a package of its own (commoninternal) keeps the served package whole. */
import commoninternal.e_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.video.videoconverter.ui.activity.PlayVideoActivity;
import com.video.videoconverter.ui.activity.StudioActivity;
import com.video.videoconverter.ui.select_media.SelectAudioActivity;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.LongArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.model.ModelCache;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

import javax.inject.Provider;

import recycler.BoundsCallback;

import proto.CodedWriter;

import urlrequest.CallbackRunnable;
import urlrequest.CallbackWrapper;
import urlrequest.ConnectionTask;
import urlrequest.CronetUploadRequest;
import urlrequest.NetworkBindException;
import urlrequest.UploadDataProviderWrapper;

import i.y_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import app.measurement.tasks.Checks;
import app.measurement.tasks.DiagnosticLogger;
import app.measurement.tasks.EventLogger;
import app.measurement.tasks.LogEventTask;
import app.measurement.tasks.MeasurementConfig;

import display.DisplayConsumer;
import display.DisplaySource;

import widgets.WidgetCallback;

import org.chromium.net.internal.com.google.protobuf.a0_2;
import org.chromium.net.internal.com.google.protobuf.e0_2;
import org.chromium.net.internal.com.google.protobuf.n_2;

import callbacks.EventHook;

import viewcompat.ViewRegistry;

import ads.response.AdLoadListener;
import ads.response.MediationLoadError;

import accessibility.SwipeDirection;

import app.ads.ui.CancelableAction;

import video.timeline.TimelineListener;

import app.binding.batch.StudioBinding;

import matroska.BlockReader;
import matroska.MatroskaReader;
import matroska.TrackEntry;

import app.delegate.MultiDelegate;

import app.media.loader.SelectAudioCallbacks;

import listeners.ListenerEntry;

import upload.UploadProvider;

/**
 * Multi-interface dispatcher that routes callbacks to one of several targets based on a discriminator type.
 */
public class MultiTypeDispatcher implements AdLoadListener, e_2, BoundsCallback, ConnectionTask, TimelineListener, AdStateListener, MenuPresenter.Callback, AccessibilityViewCommand, CancelableAction, EventHook, DisplaySource, Factory, WidgetCallback {
    /**
     * Shared static slot. Because it is volatile, a write made on one thread is seen by readers on
     * other threads.
     */
    public static volatile MultiTypeDispatcher instance;
    /**
     * Fixed at construction. logEvent treats 22 as an EventLogger target and every other value as
     * a Checks target.
     */
    public final int type;
    /**
     * The object that every method casts and acts on. For example, the parse methods need a
     * MatroskaReader here and the bounds callbacks need a RecyclerLayoutHelper. It is public and
     * not final, so it can also be set after construction.
     */
    public Object target;

    /**
     * Sets only the type and leaves target null. Any method that dereferences target on such an
     * instance throws NullPointerException unless target is assigned first.
     */
    public MultiTypeDispatcher(int i, boolean z) {
        this.type = i;
    }

    /**
     * General form that pairs a caller-chosen type code with the object its callbacks will act on.
     */
    public MultiTypeDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Links this instance and the CodedWriter both ways, with type fixed at 27. writer.owner
     * points back here, and writeMessage also passes this same instance to the schema.
     */
    public MultiTypeDispatcher(CodedWriter writer) {
        this.type = 27;
        byte[] emptyBytes = n_2.a;
        this.target = writer;
        writer.owner = this;
    }

    /**
     * Holds only checks.config, which is the MeasurementConfig that isPlayStoreVersionSupported
     * casts target to.
     */
    public MultiTypeDispatcher(Checks checks) {
        this.type = 21;
        this.target = checks.config;
    }

    /**
     * Builds the target from the type code alone. 6 gets a plain Object, 12 an ArrayDeque, 15 a
     * ModelCache(500L), and every other value a HashSet, including 0 and negative codes. For
     * example, type 9 fails the tests for 6 and 12, passes `i != 15`, and gets a HashSet.
     */
    public MultiTypeDispatcher(int i) {
        this.type = i;
        if (i == 6) {
            this.target = new Object();
            return;
        }
        if (i == 12) {
            this.target = new ArrayDeque();
        } else if (i != 15) {
            this.target = new HashSet();
        } else {
            this.target = new ModelCache(500L);
        }
    }

    /**
     * Throws th unchanged. T is inferred as an unchecked type at the call site, so callers need no
     * throws clause even for checked exceptions. The declared RuntimeException is never returned;
     * callers write `throw rethrowUnchecked(e)` only so the compiler sees that the path ends
     * there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean closeAll) {
        // closeAll has no effect; the menu is always handed to the ToolbarHost target's closeMenu.
        y_2 toolbarHost = (y_2) target;
        toolbarHost.closeMenu(menu);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Asks the behavior, through canSwipeDismissView(view), whether the view may be dismissed.
        // Only then is the view moved and made transparent. The same answer is returned in both
        // cases.
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        boolean viewDraggable = behavior.canSwipeDismissView(view);
        if (viewDraggable) {
            WeakHashMap weakHashMap;
            weakHashMap = ViewRegistry.views;
            boolean isRtl = view.getLayoutDirection() == 1;
            // Picks the direction of the offset. When d is 0 in a right-to-left layout, or d is 1
            // in a left-to-right layout, the view moves left by its full width; otherwise it moves
            // right. For example, a 300-pixel view with d 1 in a left-to-right layout is offset by
            // -300, which puts it wholly off its left edge.
            int direction = ((SwipeDirection.of(behavior) == 0 && isRtl) || (SwipeDirection.of(behavior) == 1 && !isRtl)) ? -view.getWidth() : view.getWidth();
            view.offsetLeftAndRight(direction);
            // Alpha 0 makes the moved view fully transparent, so nothing shows even where it still
            // overlaps its parent.
            view.setAlpha(0f);
        }
        return viewDraggable;
    }

    @Override
    public void onHidden() {
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void execute() {
        // Schedules a SelectAudioCallbacks action with code 4 on the activity target. The delay is
        // whatever the activity's getAdCooldown() returns, so the timing is decided by that
        // activity.
        SelectAudioActivity selectAudioActivity = (SelectAudioActivity) this.target;
        selectAudioActivity.showInterstitialThen(selectAudioActivity.getAdCooldown(), new SelectAudioCallbacks(selectAudioActivity, 4));
    }

    @Override
    public void onProgressChanged(int progress) {
        ExoPlayer videoPlayer;
        // Passes the progress value through unchanged, as seekByFraction passes its position.
        // Nothing happens while the activity has no player.
        videoPlayer = ((PlayVideoActivity) this.target).player;
        if (videoPlayer != null) {
            videoPlayer.seekTo(progress);
        }
    }

    @Override
    public void seekByFraction(float percent) {
        PlayVideoActivity playVideoActivity;
        ExoPlayer videoPlayer;
        playVideoActivity = (PlayVideoActivity) this.target;
        videoPlayer = playVideoActivity.player;
        if (videoPlayer != null) {
            // Treats percent as a 0–100 share of unusedCounter. For example, unusedCounter 60000
            // and percent 25 gives 60000 * 25 / 100 = 15000. The arithmetic is done in float and
            // then truncated toward zero by the long cast.
            videoPlayer.seekTo((long) (playVideoActivity.unusedCounter * percent / 100));
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getMaxScroll() {
        RecyclerView.LayoutManager layoutHelper = (RecyclerView.LayoutManager) this.target;
        // Returns the helper's width less its right padding. For example, width 1080 with padding
        // 32 gives 1048.
        return layoutHelper.getWidth() - layoutHelper.getPaddingRight();
    }

    @Override
    public int getStartOffset(View view) {
        // The cast requires the view's params to be this LayoutParams type, otherwise it throws
        // ClassCastException. It is then read through its MarginLayoutParams superclass for the
        // margins.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Left edge including the left margin. For example, a view decorated at 40 with leftMargin
        // 8 starts at 32.
        return ((RecyclerView.LayoutManager) this.target).getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public void onScrolled(int dx) {
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        Window.Callback v;
        y_2 toolbarHost = (y_2) this.target;
        // Forwards the open event to the window's callback under feature id 108. The method
        // returns true whether or not a callback is set.
        v = toolbarHost.l.getCallback();
        if (v != null) {
            v.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float offset) {
    }

    @Override
    public void onAdFailedToLoad(MediationLoadError mediationLoadError) {
        AdCallback iAdsInitializer = (AdCallback) this.target;
        android.os.Handler handler = MainHandler.handler;
        // The error details are not used. Only AdActionTask with code 3 is posted through
        // MainHandler, so the AdCallback is reached later from that handler, not during this call.
        MainHandler.post(new AdActionTask(iAdsInitializer, 3));
    }

    @Override
    public void onAdLoaded(Object obj) {
        // The cast throws ClassCastException for any other object type, before anything is checked
        // or posted.
        LoadedAd ad = (LoadedAd) obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        AdCallback iAdsInitializer = (AdCallback) this.target;
        android.os.Handler handler = MainHandler.handler;
        // AdCallbackTask with code 5 carries both the callback and the ad, so the ad reaches the
        // callback from the posted task rather than directly.
        MainHandler.post(new AdCallbackTask(5, iAdsInitializer, ad));
    }

    /**
     * Handles binary element content for the MatroskaReader target. For ids 161 and 163 it runs a
     * staged process kept in blockState: 0 reads the track number, 1 reads the block header and
     * lace sizes, and 2 writes samples. The stage and blockSampleIndex live on the reader rather
     * than in locals, so a later call continues from the recorded stage. Other ids copy their
     * content into the current track or reader fields, or skip it. Any id not handled throws
     * ParserException.
     */
    public void parseBlockData(int id, int contentSize, ExtractorInput extractorInput) throws IOException {
        MatroskaReader matroskaExtractor = (MatroskaReader) this.target;
        SparseArray tracks = matroskaExtractor.tracks;
        if (id == 161 || id == 163) {
            int blockState = matroskaExtractor.blockState;
            ParsableByteArray scratch = matroskaExtractor.scratch;
            // Stage 0 reads the track number as a varint of up to 8 bytes and remembers its
            // length. Every later size calculation subtracts that length from contentSize. The
            // duration is cleared to -9223372036854775807 so a value from an earlier block is not
            // carried over. Resetting scratch makes readScratch fill from the first header byte.
            if (blockState == 0) {
                BlockReader variableInt = matroskaExtractor.varintReader;
                matroskaExtractor.blockTrackNumber = (int) variableInt.readVarint(extractorInput, false, true, 8);
                matroskaExtractor.blockTrackNumberLength = variableInt.lastLength;
                matroskaExtractor.blockDurationUs = -9223372036854775807L;
                matroskaExtractor.blockState = 1;
                scratch.reset(0);
            }
            TrackEntry trackEntry = (TrackEntry) tracks.get(matroskaExtractor.blockTrackNumber);
            // A block for a track number that has no entry is skipped whole. What remains after
            // the track-number bytes is skipped, and the stage returns to 0.
            if (trackEntry == null) {
                extractorInput.skipFully(contentSize - matroskaExtractor.blockTrackNumberLength);
                matroskaExtractor.blockState = 0;
                return;
            }
            // getClass() throws NullPointerException when the track has no output, before any
            // header byte is read.
            trackEntry.output.getClass();
            // Stage 1 reads 3 header bytes: two for the timecode and one flags byte. Bits 1 and 2
            // of the flags byte give the lacing mode. For example, flags 0x86 gives (0x86 & 6) >>
            // 1 = 3.
            if (matroskaExtractor.blockState == 1) {
                matroskaExtractor.readScratch(extractorInput, 3);
                int lacing = (scratch.getData()[2] & 6) >> 1;
                // With no lacing there is one sample, and it takes everything after the track
                // number and the 3 header bytes. For example, contentSize 1000 with a 1-byte track
                // number gives 996.
                if (lacing == 0) {
                    matroskaExtractor.blockSampleCount = 1;
                    int[] laceSizes = matroskaExtractor.blockSampleSizes;
                    // The sizes array is reused from block to block. It is replaced only when too
                    // small, by an array at least double the old length. Entries past
                    // blockSampleCount may hold values from earlier blocks.
                    if (laceSizes == null) {
                        laceSizes = new int[1];
                    } else if (laceSizes.length < 1) {
                        laceSizes = new int[Math.max(laceSizes.length * 2, 1)];
                    }
                    matroskaExtractor.blockSampleSizes = laceSizes;
                    laceSizes[0] = contentSize - matroskaExtractor.blockTrackNumberLength - 3;
                } else {
                    matroskaExtractor.readScratch(extractorInput, 4);
                    // The fourth header byte holds the frame count minus one, so 0 means 1 frame
                    // and 255 means 256 frames.
                    int frameCount = (scratch.getData()[3] & 0xff) + 1;
                    matroskaExtractor.blockSampleCount = frameCount;
                    int[] laceSizes = matroskaExtractor.blockSampleSizes;
                    if (laceSizes == null) {
                        laceSizes = new int[frameCount];
                    } else if (laceSizes.length < frameCount) {
                        laceSizes = new int[Math.max(laceSizes.length * 2, frameCount)];
                    }
                    matroskaExtractor.blockSampleSizes = laceSizes;
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255-valued bytes ended by a smaller byte.
                            int sampleIndex = 0;
                            // Fills sizes for every frame except the last. totalSize sums them,
                            // and headerSize ends just past the lace bytes. For example, bytes
                            // 255, 10 give a first size of 265, and a following byte 100 gives a
                            // second size of 100.
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            while (true) {
                                lastIndex = matroskaExtractor.blockSampleCount - 1;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                matroskaExtractor.blockSampleSizes[sampleIndex] = 0;
                                while (true) {
                                    int nextHeaderSize = headerSize + 1;
                                    matroskaExtractor.readScratch(extractorInput, nextHeaderSize);
                                    // Each lace byte is read from scratch at headerSize, one byte
                                    // at a time. readScratch grows the buffered header to
                                    // headerSize + 1 first.
                                    int byteValue = scratch.getData()[headerSize] & 0xff;
                                    int size = matroskaExtractor.blockSampleSizes[sampleIndex] += byteValue;
                                    if (byteValue != 255) {
                                        totalSize += size;
                                        sampleIndex++;
                                        headerSize = nextHeaderSize;
                                        break;
                                    }
                                    headerSize = nextHeaderSize;
                                }
                            }
                            // The last frame gets whatever remains. For example, with contentSize
                            // 1000, a 1-byte track number, headerSize 7 (4 + 3 lace bytes) and
                            // sizes 265 + 100, the last frame is 1000 - 1 - 7 - 365 = 627.
                            matroskaExtractor.blockSampleSizes[lastIndex] = contentSize - matroskaExtractor.blockTrackNumberLength - headerSize - totalSize;
                        } else {
                            if (lacing != 3) {
                                throw ParserException.createForMalformedContainer("Unexpected lacing value: " + lacing, null);
                            }
                            // EBML lacing: the first size is a varint, later ones are signed differences.
                            int sampleIndex = 0;
                            // Only the first count-1 sizes are coded. Each is a varint at
                            // headerSize, and its length comes from the position of the first set
                            // bit in its first byte.
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            while (true) {
                                lastIndex = matroskaExtractor.blockSampleCount - 1;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                matroskaExtractor.blockSampleSizes[sampleIndex] = 0;
                                int readPosition = headerSize + 1;
                                matroskaExtractor.readScratch(extractorInput, readPosition);
                                // A zero first byte has no set bit in any of its 8 positions, so
                                // no length can be found.
                                if (scratch.getData()[headerSize] == 0) {
                                    throw ParserException.createForMalformedContainer("No valid varint length mask found", null);
                                }
                                int lengthIndex = 0;
                                int endPosition;
                                long readValue;
                                while (true) {
                                    if (lengthIndex >= 8) {
                                        readValue = 0L;
                                        endPosition = readPosition;
                                        break;
                                    }
                                    // lengthIndex counts leading zero bits. A set bit at 1 << (7 -
                                    // lengthIndex) means lengthIndex more bytes follow the first.
                                    int lengthMask = 1 << 7 - lengthIndex;
                                    if ((scratch.getData()[headerSize] & lengthMask) == 0) {
                                        lengthIndex++;
                                        continue;
                                    }
                                    endPosition = readPosition + lengthIndex;
                                    matroskaExtractor.readScratch(extractorInput, endPosition);
                                    // The value is the first byte with its marker bit cleared,
                                    // with each following byte appended big-endian. For example,
                                    // 0x81 gives 1, and 0x40 0x05 gives 5.
                                    readValue = scratch.getData()[headerSize] & 0xff & ~lengthMask;
                                    for (; readPosition < endPosition; readPosition++) {
                                        readValue = readValue << 8 | scratch.getData()[readPosition] & 0xff;
                                    }
                                    // After the first frame, sizes are signed differences stored
                                    // with a bias of 2^(7*lengthIndex+6) - 1, which is removed
                                    // here. For example, a single byte 0xBF gives 63 - 63 = 0,
                                    // meaning the same size as the previous frame.
                                    if (sampleIndex > 0) {
                                        readValue -= (1L << lengthIndex * 7 + 6) - 1L;
                                    }
                                    break;
                                }
                                // Values outside the int range are refused before the cast below.
                                if (readValue < -2147483648L || readValue > 2147483647L) {
                                    throw ParserException.createForMalformedContainer("EBML lacing sample size out of range.", null);
                                }
                                int sampleSize = (int) readValue;
                                int[] sampleSizes = matroskaExtractor.blockSampleSizes;
                                // Turns the difference into an absolute size by adding the
                                // previous frame's size. For example, previous 300 with difference
                                // -20 gives 280.
                                if (sampleIndex != 0) {
                                    sampleSize += sampleSizes[sampleIndex - 1];
                                }
                                sampleSizes[sampleIndex] = sampleSize;
                                totalSize += sampleSize;
                                sampleIndex++;
                                headerSize = endPosition;
                            }
                            // As with Xiph lacing, the last frame is the content left after the
                            // track number, the lace header and all coded sizes.
                            matroskaExtractor.blockSampleSizes[lastIndex] = contentSize - matroskaExtractor.blockTrackNumberLength - headerSize - totalSize;
                        }
                    } else {
                        // Fixed-size lacing: every frame gets an equal share of the block.
                        int blockDataSize = contentSize - matroskaExtractor.blockTrackNumberLength - 4;
                        int sampleCount = matroskaExtractor.blockSampleCount;
                        // Integer division is used. For example, 1000 bytes with a 1-byte track
                        // number and 3 frames gives 995 / 3 = 331 per frame, and the remainder of
                        // 2 goes to no frame.
                        Arrays.fill(laceSizes, 0, sampleCount, blockDataSize / sampleCount);
                    }
                }
                byte[] data = scratch.getData();
                int timecodeHigh = data[0] << 8;
                // data[0] keeps its sign when shifted, so the timecode is a signed 16-bit
                // big-endian value. For example, bytes 0xFF 0xFE give -2. It is relative to the
                // cluster, so it is scaled and added to clusterTimeUs.
                int timecode = data[1] & 0xff | timecodeHigh;
                long clusterTime = matroskaExtractor.clusterTimeUs;
                matroskaExtractor.blockTimeUs = matroskaExtractor.scaleTimecode(timecode) + clusterTime;
                // Flag 1 is given to every sample of a type-2 track, and to a 163 block whose
                // flags byte has bit 0x80 set. All other samples get 0.
                matroskaExtractor.blockFlags = trackEntry.type != 2 && (id != 163 || (scratch.getData()[2] & 0x80) != 128) ? 0 : 1;
                // The header is now done, so later calls go straight to sample writing, starting
                // at index 0.
                matroskaExtractor.blockState = 2;
                matroskaExtractor.blockSampleIndex = 0;
            }
            if (id == 163) {
                // For 163 blocks each sample is written and then committed at once. Its time is
                // the block time plus the sample index times defaultSampleDurationNs, converted to
                // microseconds. For example, index 2 with 20,000,000 ns adds 40,000 us.
                while (matroskaExtractor.blockSampleIndex < matroskaExtractor.blockSampleCount) {
                    int sampleIndex = matroskaExtractor.blockSampleIndex;
                    int written = matroskaExtractor.writeSample(extractorInput, trackEntry, matroskaExtractor.blockSampleSizes[sampleIndex], false);
                    matroskaExtractor.commitSample(trackEntry, matroskaExtractor.blockTimeUs + matroskaExtractor.blockSampleIndex * trackEntry.defaultSampleDurationNs / 1000, matroskaExtractor.blockFlags, written, 0);
                    matroskaExtractor.blockSampleIndex++;
                }
                // The stage returns to 0 only after every sample is written, so the next block
                // starts with a fresh header.
                matroskaExtractor.blockState = 0;
                return;
            }
            // For 161 blocks, samples are written here but not committed. Each stored size is
            // replaced with the count that writeSample returns, and blockState stays at 2.
            while (matroskaExtractor.blockSampleIndex < matroskaExtractor.blockSampleCount) {
                int[] sampleSizes = matroskaExtractor.blockSampleSizes;
                int sampleIndex = matroskaExtractor.blockSampleIndex;
                sampleSizes[sampleIndex] = matroskaExtractor.writeSample(extractorInput, trackEntry, sampleSizes[sampleIndex], true);
                matroskaExtractor.blockSampleIndex++;
            }
            return;
        }
        if (id == 165) {
            // Content is kept only while a block is at stage 2, blockAddId is 4 and that block's
            // track codec is V_VP9; it is then copied into supplementalData. Otherwise it is
            // skipped during a block, and nothing is read outside one.
            if (matroskaExtractor.blockState == 2) {
                TrackEntry track = (TrackEntry) tracks.get(matroskaExtractor.blockTrackNumber);
                if (matroskaExtractor.blockAddId != 4 || !"V_VP9".equals(track.codecId)) {
                    extractorInput.skipFully(contentSize);
                    return;
                }
                ParsableByteArray parsableByteArray = matroskaExtractor.supplementalData;
                parsableByteArray.reset(contentSize);
                extractorInput.readFully(parsableByteArray.getData(), 0, contentSize, false);
                return;
            }
            return;
        }
        if (id == 16877) {
            matroskaExtractor.checkInTrack(id);
            TrackEntry currentTrack = matroskaExtractor.currentTrack;
            // Content is stored on the current track only for the two blockAddIdType values
            // accepted here. That type is set earlier by id 16871 in parseUnsignedElement, and any
            // other type is skipped.
            int addIdType = currentTrack.blockAddIdType;
            if (addIdType != 1685485123 && addIdType != 1685480259) {
                extractorInput.skipFully(contentSize);
                return;
            }
            byte[] bArr = new byte[contentSize];
            currentTrack.dolbyVisionConfig = bArr;
            extractorInput.readFully(bArr, 0, contentSize, false);
            return;
        } else if (id == 16981) {
            matroskaExtractor.checkInTrack(id);
            byte[] bArr7 = new byte[contentSize];
            matroskaExtractor.currentTrack.sampleStrippedBytes = bArr7;
            extractorInput.readFully(bArr7, 0, contentSize, false);
            return;
        } else if (id == 18402) {
            // Unlike its neighbours, this case reads the bytes before checkInTrack runs. The bytes
            // then go into a DrmInit(1, bytes, 0, 0) on the current track.
            byte[] bArr6 = new byte[contentSize];
            extractorInput.readFully(bArr6, 0, contentSize, false);
            matroskaExtractor.checkInTrack(id);
            matroskaExtractor.currentTrack.cryptoData = new TrackOutput.CryptoData(1, bArr6, 0, 0);
            return;
        } else if (id == 21419) {
            ParsableByteArray parsableByteArray2 = matroskaExtractor.seekIdBytes;
            // Right-aligns an id of up to 4 bytes in the zeroed 4-byte buffer, so readUnsignedInt
            // returns its big-endian value. For example, 2 bytes 0x1F 0x43 land at offsets 2 and 3
            // and give 0x1F43.
            Arrays.fill(parsableByteArray2.getData(), (byte) 0);
            extractorInput.readFully(parsableByteArray2.getData(), 4 - contentSize, contentSize, false);
            parsableByteArray2.setPosition(0);
            matroskaExtractor.seekEntryId = (int) parsableByteArray2.readUnsignedInt();
            return;
        } else if (id == 25506) {
            matroskaExtractor.checkInTrack(id);
            byte[] bArr5 = new byte[contentSize];
            matroskaExtractor.currentTrack.codecPrivate = bArr5;
            extractorInput.readFully(bArr5, 0, contentSize, false);
            return;
        } else if (id == 30322) {
            matroskaExtractor.checkInTrack(id);
            byte[] bArr4 = new byte[contentSize];
            matroskaExtractor.currentTrack.projectionData = bArr4;
            extractorInput.readFully(bArr4, 0, contentSize, false);
            return;
        }
        // Any other id throws, so callers must send only the binary element ids handled above.
        throw ParserException.createForMalformedContainer("Unexpected id: " + id, null);
    }

    @Override
    public View getChildView(int index) {
        RecyclerView.LayoutManager layoutHelper = (RecyclerView.LayoutManager) this.target;
        // Returns the helper's child at this index, as used with the start and end offsets.
        return layoutHelper.getChildAt(index);
    }

    @Override
    public int getChildCount() {
        RecyclerView.LayoutManager layoutHelper = (RecyclerView.LayoutManager) this.target;
        return layoutHelper.getPaddingLeft();
    }

    @Override
    public void onShown() {
        StudioActivity studioActivity = (StudioActivity) this.target;
        // A finishing or destroyed activity is left alone, so its views are not touched.
        if (studioActivity.isDestroyed() || studioActivity.isFinishing()) {
            return;
        }
        // Visibility 8 is View.GONE. Any exception from getting the binding or setting the overlay
        // is printed and dropped, so onShown never throws from here.
        try {
            ((StudioBinding) studioActivity.getBinding()).overlay.setVisibility(8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void applyDisplay(DisplayConsumer consumer) {
        WindowManager windowManager = (WindowManager) this.target;
        // The consumer receives the target WindowManager's default display during this call.
        consumer.onDisplay(windowManager.getDefaultDisplay());
    }

    @Override
    public void runConnection() {
        UploadDataProviderWrapper requestBuilder;
        boolean z;
        Executor callbackExecutor;
        long networkHandle;
        Network network;
        UploadProvider uploadProvider;
        CronetUploadRequest uploadRequest;
        MultiDelegate headersTask;
        try {
            requestBuilder = (UploadDataProviderWrapper) this.target;
            // A request whose state reads 8 returns before any connection is opened.
            if (requestBuilder.state.get() == 8) {
                return;
            }
            URL urlForHttpConnectionOnly = new URL(requestBuilder.currentUrl);
            HttpURLConnection previousConnection = requestBuilder.connection;
            network = null;
            // Any connection still held by the wrapper is disconnected and cleared before a new
            // one is opened for currentUrl.
            if (previousConnection != null) {
                previousConnection.disconnect();
                requestBuilder.connection = null;
            }
            networkHandle = requestBuilder.networkHandle;
            // A handle other than -1 ties the request to the network with that handle in
            // getAllNetworks. If none matches, NetworkBindException is thrown instead of falling
            // back to the default route.
            if (networkHandle != -1L) {
                ConnectivityManager connectivityManager = (ConnectivityManager) requestBuilder.engine.context.getSystemService("connectivity");
                for (Network candidate : connectivityManager.getAllNetworks()) {
                    if (candidate.getNetworkHandle() == networkHandle) {
                        network = candidate;
                        break;
                    }
                }
                if (network == null) {
                    throw new NetworkBindException();
                }
                requestBuilder.connection = (HttpURLConnection) network.openConnection(urlForHttpConnectionOnly);
            } else {
                requestBuilder.connection = (HttpURLConnection) urlForHttpConnectionOnly.openConnection();
            }
            // With redirects off, HttpURLConnection returns 3xx responses as they are instead of
            // following them.
            requestBuilder.connection.setInstanceFollowRedirects(false);
            TreeMap headers = requestBuilder.headers;
            // A User-Agent set by the caller takes priority; the wrapper's userAgent is added only
            // when the key is absent. All headers are then applied in the TreeMap's key order.
            if (!headers.containsKey("User-Agent")) {
                headers.put("User-Agent", requestBuilder.userAgent);
            }
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                requestBuilder.connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            requestBuilder.connection.setRequestMethod(requestBuilder.method);
            uploadProvider = requestBuilder.uploadProvider;
            // With an upload provider, the CronetUploadRequest is stored as uploadSink before its
            // start task runs. Without one, status is 10 around connect() and 13 after it, and
            // then the header callback is queued.
            if (uploadProvider != null) {
                callbackExecutor = requestBuilder.uploadExecutor;
                CallbackWrapper callback = requestBuilder.callback;
                uploadRequest = new CronetUploadRequest(requestBuilder, callbackExecutor, callback, requestBuilder.connection, uploadProvider);
                requestBuilder.uploadSink = uploadRequest;
            } else {
                requestBuilder.status = 10;
                requestBuilder.connection.connect();
                requestBuilder.status = 13;
                headersTask = new MultiDelegate(requestBuilder, 7);
                requestBuilder.runTask(new CallbackRunnable(requestBuilder, headersTask, 0), "fireGetHeaders");
                return;
            }
            // z is true only when urlChain holds exactly one entry.
            z = requestBuilder.urlChain.size() == 1;
            uploadRequest.runTask(new AdCallback(3, uploadRequest, z), "start");
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public Object get() {
        // The cast expects a provider target whose value is a Context.
        String packageName = ((Context) ((Provider) this.target).get()).getPackageName();
        // Throws rather than return null, because a null is not allowed as this provider's value.
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public void release() {
        ListenerEntry entry = (ListenerEntry) this.target;
        // Releasing simply runs the target entry's dispatch().
        entry.dispatch();
    }

    @Override
    public int getEndOffset(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Right edge including the right margin. For example, decorated right 200 with rightMargin
        // 8 gives 208.
        return ((RecyclerView.LayoutManager) this.target).getDecoratedRight(view) + layoutParams.rightMargin;
    }

    /**
     * Applies one unsigned-integer element value to the MatroskaReader target. Version and
     * encoding elements accept only the values tested and throw ParserException otherwise.
     * Track-level ids call checkInTrack first and then write to currentTrack, narrowing the long
     * with an int cast, which keeps only its low 32 bits.
     */
    public void parseUnsignedElement(int id, long value) throws ParserException {
        MatroskaReader matroskaExtractor = (MatroskaReader) this.target;
        if (id == 20529) {
            if (value != 0) {
                throw ParserException.createForMalformedContainer("ContentEncodingOrder " + value + " not supported", null);
            }
            return;
        }
        if (id == 20530) {
            if (value != 1) {
                throw ParserException.createForMalformedContainer("ContentEncodingScope " + value + " not supported", null);
            }
            return;
        }
        // Three nested switches cover the ids. An id missing from all of them falls through the
        // final breaks and is ignored without error.
        switch (id) {
            case 131:
                matroskaExtractor.checkInTrack(id);
                matroskaExtractor.currentTrack.type = (int) value;
                return;
            case 136:
                matroskaExtractor.checkInTrack(id);
                matroskaExtractor.currentTrack.flagDefault = value == 1;
                return;
            case 155:
                // Stored already passed through scaleTimecode, like cluster times and cue times
                // below.
                matroskaExtractor.blockDurationUs = matroskaExtractor.scaleTimecode(value);
                return;
            case 159:
                matroskaExtractor.checkInTrack(id);
                matroskaExtractor.currentTrack.channelCount = (int) value;
                return;
            case 176:
                matroskaExtractor.checkInTrack(id);
                matroskaExtractor.currentTrack.width = (int) value;
                return;
            case 179:
                matroskaExtractor.checkInCues(id);
                matroskaExtractor.cueTimes.add(matroskaExtractor.scaleTimecode(value));
                return;
            case 186:
                matroskaExtractor.checkInTrack(id);
                matroskaExtractor.currentTrack.height = (int) value;
                return;
            case 215:
                matroskaExtractor.checkInTrack(id);
                matroskaExtractor.currentTrack.number = (int) value;
                return;
            case 231:
                matroskaExtractor.clusterTimeUs = matroskaExtractor.scaleTimecode(value);
                return;
            case 238:
                matroskaExtractor.blockAddId = (int) value;
                return;
            case 241:
                // Only the first position in each cue point is kept. seenCuePosition is cleared
                // when id 187 starts in parseElementStart.
                if (!matroskaExtractor.seenCuePosition) {
                    matroskaExtractor.checkInCues(id);
                    matroskaExtractor.cuePositions.add(value);
                    matroskaExtractor.seenCuePosition = true;
                    return;
                }
                return;
            case 251:
                // Only the element's presence matters and value is not read. parseElementStart
                // clears the flag when id 160 starts.
                matroskaExtractor.hasReferenceBlock = true;
                return;
            default:
                switch (id) {
                    case 16871:
                        matroskaExtractor.checkInTrack(id);
                        matroskaExtractor.currentTrack.blockAddIdType = (int) value;
                        return;
                    case 16980:
                        if (value != 3) {
                            throw ParserException.createForMalformedContainer("ContentCompAlgo " + value + " not supported", null);
                        }
                        return;
                    case 17029:
                        // Accepts only 1 and 2.
                        if (value < 1 || value > 2) {
                            throw ParserException.createForMalformedContainer("DocTypeReadVersion " + value + " not supported", null);
                        }
                        return;
                    case 17143:
                        if (value != 1) {
                            throw ParserException.createForMalformedContainer("EBMLReadVersion " + value + " not supported", null);
                        }
                        return;
                    case 18401:
                        if (value != 5) {
                            throw ParserException.createForMalformedContainer("ContentEncAlgo " + value + " not supported", null);
                        }
                        return;
                    case 18408:
                        if (value != 1) {
                            throw ParserException.createForMalformedContainer("AESSettingsCipherMode " + value + " not supported", null);
                        }
                        return;
                    case 21420:
                        // Positions are relative to the segment, so segmentStart from
                        // parseElementStart is added. For example, value 4096 with segmentStart 48
                        // gives 4144.
                        matroskaExtractor.seekEntryPosition = value + matroskaExtractor.segmentStart;
                        return;
                    case 21432: {
                        // Maps 0 to 0, 1 to 2, 3 to 1 and 15 to 3. Any other value leaves
                        // stereoMode unchanged, which is -1 on a new track.
                        int stereoMode = (int) value;
                        matroskaExtractor.checkInTrack(id);
                        if (stereoMode == 0) {
                            matroskaExtractor.currentTrack.stereoMode = 0;
                        } else if (stereoMode == 1) {
                            matroskaExtractor.currentTrack.stereoMode = 2;
                        } else if (stereoMode == 3) {
                            matroskaExtractor.currentTrack.stereoMode = 1;
                        } else if (stereoMode == 15) {
                            matroskaExtractor.currentTrack.stereoMode = 3;
                        }
                        return;
                    }
                    case 21680:
                        matroskaExtractor.checkInTrack(id);
                        matroskaExtractor.currentTrack.displayWidth = (int) value;
                        return;
                    case 21682:
                        matroskaExtractor.checkInTrack(id);
                        matroskaExtractor.currentTrack.displayUnit = (int) value;
                        return;
                    case 21690:
                        matroskaExtractor.checkInTrack(id);
                        matroskaExtractor.currentTrack.displayHeight = (int) value;
                        return;
                    case 21930:
                        matroskaExtractor.checkInTrack(id);
                        matroskaExtractor.currentTrack.flagForced = value == 1;
                        return;
                    case 21938: {
                        matroskaExtractor.checkInTrack(id);
                        TrackEntry currentTrack = matroskaExtractor.currentTrack;
                        currentTrack.hasColorInfo = true;
                        currentTrack.bitsPerChannel = (int) value;
                        return;
                    }
                    case 21998:
                        matroskaExtractor.checkInTrack(id);
                        matroskaExtractor.currentTrack.maxBlockAdditionId = (int) value;
                        return;
                    case 22186:
                        matroskaExtractor.checkInTrack(id);
                        matroskaExtractor.currentTrack.codecDelayNs = value;
                        return;
                    case 22203:
                        matroskaExtractor.checkInTrack(id);
                        matroskaExtractor.currentTrack.seekPreRollNs = value;
                        return;
                    case 25188:
                        matroskaExtractor.checkInTrack(id);
                        matroskaExtractor.currentTrack.audioBitDepth = (int) value;
                        return;
                    case 30114:
                        // Stored as given, without any scaling.
                        matroskaExtractor.discardPadding = value;
                        return;
                    case 30321: {
                        matroskaExtractor.checkInTrack(id);
                        // Values 0 to 3 are copied as they are. Others leave projectionType
                        // unchanged, which is -1 on a new track.
                        int projectionType = (int) value;
                        if (projectionType == 0) {
                            matroskaExtractor.currentTrack.projectionType = 0;
                        } else if (projectionType == 1) {
                            matroskaExtractor.currentTrack.projectionType = 1;
                        } else if (projectionType == 2) {
                            matroskaExtractor.currentTrack.projectionType = 2;
                        } else if (projectionType == 3) {
                            matroskaExtractor.currentTrack.projectionType = 3;
                        }
                        return;
                    }
                    case 2352003:
                        matroskaExtractor.checkInTrack(id);
                        // parseBlockData uses this as the time step between samples within one
                        // block.
                        matroskaExtractor.currentTrack.defaultSampleDurationNs = (int) value;
                        return;
                    case 2807729:
                        // Stored as given; the timecodes above are scaled through scaleTimecode
                        // instead.
                        matroskaExtractor.timecodeScale = value;
                        return;
                    default:
                        switch (id) {
                            case 21945: {
                                matroskaExtractor.checkInTrack(id);
                                // Maps 1 to 2 and 2 to 1; other values leave colorRange unchanged.
                                int colorRange = (int) value;
                                if (colorRange == 1) {
                                    matroskaExtractor.currentTrack.colorRange = 2;
                                } else if (colorRange == 2) {
                                    matroskaExtractor.currentTrack.colorRange = 1;
                                }
                                return;
                            }
                            case 21946: {
                                matroskaExtractor.checkInTrack(id);
                                // A -1 from the mapper leaves colorTransfer unchanged.
                                int transfer = ColorInfo.isoTransferCharacteristicsToColorTransfer((int) value);
                                if (transfer != -1) {
                                    matroskaExtractor.currentTrack.colorTransfer = transfer;
                                }
                                return;
                            }
                            case 21947: {
                                matroskaExtractor.checkInTrack(id);
                                // hasColorInfo is set even when the mapped space is -1 and
                                // colorSpace stays as it was.
                                matroskaExtractor.currentTrack.hasColorInfo = true;
                                int colorSpace = ColorInfo.isoColorPrimariesToColorSpace((int) value);
                                if (colorSpace != -1) {
                                    matroskaExtractor.currentTrack.colorSpace = colorSpace;
                                }
                                return;
                            }
                            case 21948:
                                matroskaExtractor.checkInTrack(id);
                                matroskaExtractor.currentTrack.maxContentLuminance = (int) value;
                                return;
                            case 21949:
                                matroskaExtractor.checkInTrack(id);
                                matroskaExtractor.currentTrack.maxFrameAverageLuminance = (int) value;
                                return;
                            default:
                                break;
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Runs when a master element starts, before its children arrive. It resets per-group state or
     * creates the container that later child values fill. output goes through checkNotNull before
     * any case is handled.
     */
    public void parseElementStart(long contentPosition, int id, long contentSize) throws ParserException {
        MatroskaReader matroskaExtractor = (MatroskaReader) this.target;
        Assertions.checkNotNull(matroskaExtractor.output);
        // Clears the values that ids 251 and 30114 set, so nothing carries over from the previous
        // block group.
        if (id == 160) {
            matroskaExtractor.hasReferenceBlock = false;
            matroskaExtractor.discardPadding = 0;
            return;
        } else if (id == 174) {
            // Creates the track that parseUnsignedElement and parseBlockData fill as child
            // elements arrive. -1 marks a field not yet given, and the enum mappings leave -1 in
            // place for unknown values. A field never set keeps its default here, for example
            // channelCount 1 and sampleRate 8000.
            TrackEntry trackEntry = new TrackEntry();
            trackEntry.width = -1;
            trackEntry.height = -1;
            trackEntry.bitsPerChannel = -1;
            trackEntry.displayWidth = -1;
            trackEntry.displayHeight = -1;
            trackEntry.displayUnit = 0;
            trackEntry.projectionType = -1;
            trackEntry.poseYaw = 0;
            trackEntry.posePitch = 0;
            trackEntry.poseRoll = 0;
            trackEntry.projectionData = null;
            trackEntry.stereoMode = -1;
            trackEntry.hasColorInfo = false;
            trackEntry.colorSpace = -1;
            trackEntry.colorTransfer = -1;
            trackEntry.colorRange = -1;
            trackEntry.maxContentLuminance = 1000;
            trackEntry.maxFrameAverageLuminance = 200;
            trackEntry.primaryRChromaticityX = -1;
            trackEntry.primaryRChromaticityY = -1;
            trackEntry.primaryGChromaticityX = -1;
            trackEntry.primaryGChromaticityY = -1;
            trackEntry.primaryBChromaticityX = -1;
            trackEntry.primaryBChromaticityY = -1;
            trackEntry.whitePointChromaticityX = -1;
            trackEntry.whitePointChromaticityY = -1;
            trackEntry.maxMasteringLuminance = -1;
            trackEntry.minMasteringLuminance = -1;
            trackEntry.channelCount = 1;
            trackEntry.audioBitDepth = -1;
            trackEntry.sampleRate = 8000;
            trackEntry.codecDelayNs = 0;
            trackEntry.seekPreRollNs = 0;
            trackEntry.flagDefault = true;
            trackEntry.language = "eng";
            matroskaExtractor.currentTrack = trackEntry;
            return;
        } else if (id == 19899) {
            // Clears the pair that ids 21419 and 21420 fill for a single seek entry.
            matroskaExtractor.seekEntryId = -1;
            matroskaExtractor.seekEntryPosition = -1;
            return;
        } else if (id == 20533) {
            matroskaExtractor.checkInTrack(id);
            matroskaExtractor.currentTrack.hasContentEncryption = true;
            return;
        } else if (id == 21968) {
            matroskaExtractor.checkInTrack(id);
            matroskaExtractor.currentTrack.hasColorInfo = true;
            return;
        } else if (id == 408125543) {
            long l = matroskaExtractor.segmentStart;
            // Seeing the segment again at the same position is allowed; a segment at a different
            // position throws.
            if (l != -1 && l != contentPosition) {
                throw ParserException.createForMalformedContainer("Multiple Segment elements not supported", null);
            }
            matroskaExtractor.segmentStart = contentPosition;
            matroskaExtractor.segmentSize = contentSize;
            return;
        } else if (id == 475249515) {
            // Fresh lists for cue times and positions, which ids 179 and 241 then fill.
            matroskaExtractor.cueTimes = new LongArray(10);
            matroskaExtractor.cuePositions = new LongArray(10);
            return;
        } else if (id == 524531317 && !matroskaExtractor.sentSeekMap) {
            if (matroskaExtractor.seekForCuesEnabled && matroskaExtractor.cuesPosition != -1) {
                matroskaExtractor.seekForCues = true;
                return;
            }
            matroskaExtractor.output.seekMap(new SeekMap.Unseekable(matroskaExtractor.durationUs));
            matroskaExtractor.sentSeekMap = true;
            return;
        } else if (id == 187) {
            // Each cue point starts with no position seen, so id 241 keeps only its first value.
            matroskaExtractor.seenCuePosition = false;
            return;
        } else {
            return;
        }
    }

    public void logEvent(String appId, String eventName, Bundle bundle) {
        // Only this method chooses its behaviour by type. The getClass() calls throw
        // NullPointerException when the config or clock they are called on is null.
        switch (this.type) {
            // Type 22 accepts only an empty appId. It records an "_err" event from origin "auto",
            // stamped with the current wall-clock time; a non-empty appId throws
            // IllegalStateException.
            case 22: {
                boolean empty = TextUtils.isEmpty(appId);
                EventLogger eventLogger = (EventLogger) this.target;
                if (!empty) {
                    ((MeasurementConfig) eventLogger.config).getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                ((MeasurementConfig) eventLogger.config).clock.getClass();
                eventLogger.recordEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
                return;
            }
            // Every other type treats the target as Checks. An empty appId is logged as an error
            // with the event name and the event is dropped; otherwise a LogEventTask is queued on
            // the scheduler.
            default: {
                boolean empty = TextUtils.isEmpty(appId);
                Checks checks = (Checks) this.target;
                if (empty) {
                    MeasurementConfig config = checks.config;
                    // With a null config, the event is dropped without any log line.
                    if (config != null) {
                        DiagnosticLogger logger = config.logger;
                        MeasurementConfig.checkInitialized(logger);
                        logger.error.logValue("AppId not known when logging event", eventName);
                    }
                } else {
                    checks.scheduler().runTask(new LogEventTask(this, appId, eventName, bundle));
                }
                return;
            }
        }
    }

    public boolean isPlayStoreVersionSupported() {
        // Reads the version code of the named package, with flag 128, and compares it to a fixed
        // minimum. A missing package source, or any exception during lookup, is logged as a
        // warning and treated as unsupported.
        MeasurementConfig config = (MeasurementConfig) this.target;
        int versionCode;
        try {
            PackageManagerWrapper packageInfoSource = Wrappers.packageManager(config.context);
            if (packageInfoSource == null) {
                DiagnosticLogger logger = config.logger;
                MeasurementConfig.checkInitialized(logger);
                logger.warning.logMessage("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            versionCode = packageInfoSource.getPackageInfo("com.android.vending", 128).versionCode;
        } catch (Exception exception) {
            DiagnosticLogger logger = config.logger;
            MeasurementConfig.checkInitialized(logger);
            logger.warning.logValue("Failed to retrieve Play Store version for Install Referrer", exception);
            return false;
        }
        // The comparison is inclusive, so a version code equal to the minimum passes.
        return versionCode >= 80837300;
    }

    public void writeMessage(int i, Object obj, e0_2 schema) {
        a0_2 message = (a0_2) obj;
        CodedWriter codedWriter = (CodedWriter) this.target;
        // Wire type 2 marks a length-delimited field in the protobuf encoding, so the tag is
        // followed by the value that message.b(schema) returns. After that, the message and this
        // dispatcher are handed to schema.b.
        codedWriter.writeTag(i, 2);
        codedWriter.writeLength(message.b(schema));
        schema.b(message, this);
    }
}
