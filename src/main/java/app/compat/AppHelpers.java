/*
 * Static helpers for tasks, coroutine-style contexts, views, text, ad bundles and media command
 * lines, plus abstract layout hooks left to subclasses. The task helpers create finished
 * CompletableTask instances, run a Callable on an executor, combine several tasks, and block a
 * background thread until one finishes, with getResult turning the final state into a value or an
 * exception. Layout suppression and edge-effect helpers choose a code path by SDK level.
 * buildFfmpegCommand builds an argument array from the destination extension and the quality
 * settings. useNativeApi is shared static state; once cleared, it turns off the pre-29 suppression
 * attempt for the rest of the process.
 */
package app.compat;

import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import dramerex.g_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.common.internal.Preconditions;

import continuations.ResultListContinuation;

import contracts.Contract;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import androidx.core.widget.EdgeEffectCompat;

import executors.PropagatingExecutor;


import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import latches.AwaitListener;

import app.binding.batchexport.NativeAdLoader;

import operations.FoldOperation;

import app.measurement.tasks.TaskRunner;

// gms tasks' direct executor (TaskExecutors.zza) is package-private; the stand-in runs each
// listener at once on the calling thread, as that one does.
import executors.DirectExecutor;

import tasks.CompletableTask;
import tasks.WhenAllListener;

public abstract class AppHelpers implements Contract {
    /**
     * Cleared the first time the pre-29 suppression call throws NoSuchMethodError, and nothing
     * here sets it back to true.
     */
    public static boolean useNativeApi = true;

    // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes
    public static boolean isNotContinuationByte(byte b) {
        // Any signed value above -65 passes, so ASCII bytes (0..127) and lead bytes (-64..-1)
        // return true, while -65 itself (0xBF) returns false.
        return b > -65;
    }

    public static CoroutineContext getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A key match returns EmptyCoroutineContext.INSTANCE in place of the element; otherwise the
        // element itself is returned, cast to CoroutineContext, and the cast fails if it is not
        // one.
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return EmptyCoroutineContext.INSTANCE;
        }
        return (CoroutineContext) element;
    }

    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // EmptyCoroutineContext.INSTANCE is the empty context here: adding the element to it yields
        // the element alone, and any other context has the element folded into it with the fold
        // operation built below.
        if (context == EmptyCoroutineContext.INSTANCE) {
            return (CoroutineContext) element;
        }
        return (CoroutineContext) context.fold((CoroutineContext) element, new FoldOperation(3));
    }

    // Guava's AbstractFuture keeps setException protected; SettableFuture is its public future whose
    // setException the propagating executor can call.
    public static Executor wrapExecutor(Executor executor, SettableFuture future) {
        if (executor != null) {
            // DirectExecutor is returned as it is, and any other executor is wrapped in
            // PropagatingExecutor together with the future; a null executor ends in the
            // NullPointerException raised by throw null.
            return executor != MoreExecutors.directExecutor() ? new PropagatingExecutor(executor, future) : executor;
        }
        throw null;
    }

    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean suppressed) {
        // From SDK 29 the call goes through directly; below that it is tried, and after the first
        // NoSuchMethodError useNativeApi skips it on all later calls, so suppression then does
        // nothing.
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(suppressed);
        } else if (useNativeApi) {
            try {
                viewGroup.suppressLayout(suppressed);
            } catch (NoSuchMethodError unused) {
                useNativeApi = false;
            }
        }
    }

    public static CompletableTask whenAll(Task... tasks) {
        // No tasks at all gives a task already completed with an empty list.
        if (tasks.length == 0) {
            return completedTask((Object) Collections.emptyList());
        }
        Collection collection = Arrays.asList(tasks);
        Executor mainThread = TaskExecutors.MAIN_THREAD;
        if (collection != null && !collection.isEmpty()) {
            CompletableTask combined;
            if (collection.isEmpty()) {
                combined = completedTask(null);
            } else {
                // Every task is checked for null before any listener is attached, so one null
                // entry fails the call before the other tasks get listeners.
                for (Task task : (Collection<Task>) collection) {
                    if (task == null) {
                        throw new NullPointerException("null tasks are not accepted");
                    }
                }
                combined = new CompletableTask();
                // The listener gets the task count and the combined task, and is registered for
                // success, failure and cancellation on the direct executor, so every outcome of
                // every task reaches it.
                WhenAllListener listener = new WhenAllListener(collection.size(), combined);
                for (Task task : (Collection<Task>) collection) {
                    Executor taskExecutor = DirectExecutor.INSTANCE;
                    task.addOnSuccessListener(taskExecutor, listener);
                    task.addOnFailureListener(taskExecutor, listener);
                    task.addOnCanceledListener(taskExecutor, listener);
                }
            }
            // The continuation runs on TaskExecutors.MAIN_THREAD and is given the original task
            // list, in the order passed in.
            return combined.continueWithTask(mainThread, new ResultListContinuation((List) collection));
        }
        return completedTask((Object) Collections.emptyList());
    }

    public static Object getResult(CompletableTask completableTask) throws ExecutionException {
        // Success returns the result, and a canceled task throws CancellationException; any other
        // state, including a task not yet complete, is wrapped in ExecutionException with the
        // task's exception, so the callers here reach it only after isComplete or the latch.
        if (completableTask.isSuccessful()) {
            return completableTask.getResult();
        }
        if (completableTask.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(completableTask.getException());
    }

    public static void replaceSpan(SpannableStringBuilder spannableStringBuilder, Object span, int start, int end) {
        // Only spans of the same class with exactly the same start, end and flags value 33 are
        // removed, so setting an equal span again replaces it instead of stacking a second copy;
        // the new span is then set with flags 33.
        for (Object existing : spannableStringBuilder.getSpans(start, end, span.getClass())) {
            if (spannableStringBuilder.getSpanStart(existing) == start
                    && spannableStringBuilder.getSpanEnd(existing) == end
                    && spannableStringBuilder.getSpanFlags(existing) == 33) {
                spannableStringBuilder.removeSpan(existing);
            }
        }
        spannableStringBuilder.setSpan(span, start, end, 33);
    }

    public static Object awaitResult(CompletableTask completableTask) throws InterruptedException, ExecutionException {
        // Waiting below blocks the calling thread, so both the main thread and any looper thread
        // named GoogleApiHandler are refused before anything else.
        Preconditions.checkNotMainThread("Must not be called on the main application thread");
        Looper myLooper = Looper.myLooper();
        if (myLooper != null && Objects.equals(myLooper.getThread().getName(), "GoogleApiHandler")) {
            throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
        }
        // A task that is already finished is answered at once, without listeners or waiting.
        if (completableTask.isComplete()) {
            return getResult(completableTask);
        }
        AwaitListener listener = new AwaitListener(1);
        Executor taskExecutor = DirectExecutor.INSTANCE;
        // Registered for all three outcomes; the thread then waits on listener.latch with no time
        // limit, and getResult maps whichever outcome came.
        completableTask.addOnSuccessListener(taskExecutor, listener);
        completableTask.addOnFailureListener(taskExecutor, listener);
        completableTask.addOnCanceledListener(taskExecutor, listener);
        listener.latch.await();
        return getResult(completableTask);
    }

    public static Object awaitResultWithTimeout(CompletableTask completableTask) throws InterruptedException, ExecutionException, TimeoutException {
        TimeUnit TIMEOUT_UNIT = TimeUnit.MILLISECONDS;
        Preconditions.checkNotMainThread("Must not be called on the main application thread");
        Looper myLooper = Looper.myLooper();
        if (myLooper != null && Objects.equals(myLooper.getThread().getName(), "GoogleApiHandler")) {
            throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
        }
        // The same thread guards as awaitResult, plus null checks, come before any waiting.
        Preconditions.checkNotNull(completableTask, "Task must not be null");
        Preconditions.checkNotNull(TIMEOUT_UNIT, "TimeUnit must not be null");
        if (completableTask.isComplete()) {
            return getResult(completableTask);
        }
        AwaitListener listener = new AwaitListener(1);
        Executor taskExecutor = DirectExecutor.INSTANCE;
        completableTask.addOnSuccessListener(taskExecutor, listener);
        completableTask.addOnFailureListener(taskExecutor, listener);
        completableTask.addOnCanceledListener(taskExecutor, listener);
        int TIMEOUT_MS = 30000;
        // Waits at most 30000 ms (30 s); a false result from the timed await becomes a
        // TimeoutException, while the task itself keeps running.
        if (listener.latch.await(TIMEOUT_MS, TIMEOUT_UNIT)) {
            return getResult(completableTask);
        }
        throw new TimeoutException("Timed out waiting for Task");
    }

    public static Bundle buildAdBundle(Bundle bundle, Bundle bundle2) {
        if (Build.VERSION.SDK_INT >= 26) {
            // Writes go to a new bundle: from SDK 26 a deep copy, or an empty bundle when the
            // input is null, and below that new Bundle(bundle).
            Bundle deepCopy = bundle != null ? bundle.deepCopy() : null;
            if (deepCopy == null) {
                deepCopy = new Bundle();
            }
            bundle = deepCopy;
        } else {
            bundle = new Bundle(bundle);
        }
        if (bundle.getBoolean("_newBundle")) {
            bundle = new Bundle(bundle);
        }
        // Fixed keys gw and _noRefresh are always set; mad_hac is copied from bundle2 even when
        // absent, as null, and adJson goes into _ad only when it is non-empty.
        bundle.putInt("gw", 1);
        bundle.putString("mad_hac", bundle2.getString("mad_hac"));
        if (!TextUtils.isEmpty(bundle2.getString("adJson"))) {
            bundle.putString("_ad", bundle2.getString("adJson"));
        }
        bundle.putBoolean("_noRefresh", true);
        return bundle;
    }

    public static CompletableTask submitCallable(Callable callable, Executor executor) {
        Preconditions.checkNotNull(executor, "Executor must not be null");
        CompletableTask completableTask = new CompletableTask();
        // Returns at once; the TaskRunner queued on the executor holds both the task and the
        // callable, so the task's outcome comes from that run.
        executor.execute(new TaskRunner(completableTask, callable, 13, false));
        return completableTask;
    }

    public static CompletableTask failedTask(Exception result) {
        CompletableTask task = new CompletableTask();
        task.setException(result);
        return task;
    }

    /**
     * Used by whenAll for its empty cases; a null result is stored as it is.
     */
    public static CompletableTask completedTask(Object result) {
        CompletableTask task = new CompletableTask();
        task.setResult(result);
        return task;
    }

    public static CoroutineContext.Element getElementOrNull(CoroutineContext.Element element, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Unlike getElement, a key match returns the element itself and any other key returns
        // null.
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    public static float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.getDistance(edgeEffect);
        }
        // Below SDK 31 no distance is read, so 0 is returned.
        return 0.0f;
    }

    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != 0;
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        // From SDK 31 the consumed distance comes from the platform; below that onPull is applied
        // and the full deltaDistance is reported as consumed.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    public static void appendElement(StringBuilder builder, Object element, Function1 transform) throws IOException {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        // A transform, when given, takes precedence; otherwise a Character is appended as a single
        // char, other non-text objects through String.valueOf, and a CharSequence or null
        // directly, where null appends the text null.
        if (transform != null) {
            builder.append((CharSequence) transform.invoke(element));
            return;
        }
        if (element != null && !(element instanceof CharSequence)) {
            if (element instanceof Character) {
                builder.append(((Character) element).charValue());
                return;
            } else {
                builder.append((CharSequence) String.valueOf(element));
                return;
            }
        }
        builder.append((CharSequence) element);
    }

    public static String[] buildFfmpegCommand(String srcPath, String dstPath, int width, int height, boolean resize, String fps, boolean customQuality, String crf, String speed) {
        Intrinsics.checkNotNullParameter(srcPath, "srcPath");
        Intrinsics.checkNotNullParameter(dstPath, "dstPath");
        Intrinsics.checkNotNullParameter(fps, "fps");
        Intrinsics.checkNotNullParameter(crf, "crf");
        Intrinsics.checkNotNullParameter(speed, "speed");
        ArrayList cmd= new ArrayList();
            // The input comes first and the destination last; the codec options in between depend
            // on the destination: .3gp gets libx264 with aac and fixed audio settings, .webm gets
            // libvpx-vp9 with libopus in realtime mode, and anything else gets libx264 only.
            cmd.add("-i");
            cmd.add(srcPath);

            if (StringsKt.contains(dstPath, ".3gp", false)) {
                cmd.add("-vcodec");
                cmd.add("libx264");
                cmd.add("-acodec");
                cmd.add("aac");
                if (resize) {
                    cmd.add("-s");
                    StringBuilder size = new StringBuilder();
                    size.append(width);
                    size.append('x');
                    size.append(height);
                    cmd.add(size.toString());
                }
                // The frame-rate filter is skipped when fps is empty or equal to
                // String.valueOf(-1.0f), which is the text -1.0; the same test is repeated in each
                // branch.
                if (fps.length() > 0 && !fps.equals(String.valueOf(-1.0f))) {
                    cmd.add("-filter:v");
                    cmd.add("fps=fps=".concat(fps));
                }
                cmd.add("-strict");
                cmd.add("-experimental");
                cmd.add("-ac");
                cmd.add("1");
                cmd.add("-ar");
                cmd.add("8000");
            } else if (StringsKt.contains(dstPath, ".webm", false)) {
                cmd.add("-c:v");
                cmd.add("libvpx-vp9");
                cmd.add("-deadline");
                cmd.add("realtime");
                cmd.add("-cpu-used");
                cmd.add("8");
                cmd.add("-row-mt");
                cmd.add("1");
                cmd.add("-b:v");
                cmd.add("0");
                cmd.add("-c:a");
                cmd.add("libopus");
                if (resize) {
                    cmd.add("-s");
                    StringBuilder size = new StringBuilder();
                    size.append(width);
                    size.append('x');
                    size.append(height);
                    cmd.add(size.toString());
                }
                if (fps.length() > 0 && !fps.equals(String.valueOf(-1.0f))) {
                    cmd.add("-filter:v");
                    cmd.add("fps=fps=".concat(fps));
                }
            } else {
                cmd.add("-vcodec");
                cmd.add("libx264");
                if (resize) {
                    cmd.add("-s");
                    StringBuilder size = new StringBuilder();
                    size.append(width);
                    size.append('x');
                    size.append(height);
                    cmd.add(size.toString());
                }
                if (fps.length() > 0 && !fps.equals(String.valueOf(-1.0f))) {
                    cmd.add("-filter:v");
                    cmd.add("fps=fps=".concat(fps));
                }
                String lowerCase = srcPath.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // Both paths are lower-cased first, so a 3gp source going to an flv destination
                // gets the 44100 audio rate whatever the case of its extensions.
                if (StringsKt.contains(lowerCase, "3gp", false)) {
                    String lowerCase2 = dstPath.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    if (StringsKt.contains(lowerCase2, "flv", false)) {
                        cmd.add("-ar");
                        cmd.add("44100");
                    }
                }
            }

            cmd.add("-pix_fmt");
            cmd.add("yuv420p");
            boolean isWebm = StringsKt.contains(dstPath, ".webm", false);

            // crf is passed through only when customQuality is set; without it, webm gets a fixed
            // 32 and other formats get no -crf at all.
            if (customQuality) {
                cmd.add("-crf");
                cmd.add(crf);
            } else if (isWebm) {
                cmd.add("-crf");
                cmd.add("32");
            }

            cmd.add("-max_muxing_queue_size");
            cmd.add("9999");
            // -preset is added only for non-webm output, using speed with customQuality and
            // ultrafast without it.
            if (!isWebm) {
                cmd.add("-preset");
                if (customQuality) {
                    cmd.add(speed);
                } else {
                    cmd.add("ultrafast");
                }
            }

            // Example: an mp4 destination, a source without 3gp in its path, no resize, empty fps
            // and no custom quality give -i src -vcodec libx264 -pix_fmt yuv420p
            // -max_muxing_queue_size 9999 -preset ultrafast dst.
            cmd.add(dstPath);
            String[] args = (String[]) cmd.toArray(new String[0]);
            Intrinsics.checkNotNullParameter(args, "cmd");
            String commandLine = "Command= ";
            for (String arg : args) {
                commandLine = g_2.m(commandLine, arg, " ");
            }
            // Returns a new array built from cmd, holding the arguments in the order they were
            // added.
            return (String[]) cmd.toArray(new String[0]);
    }

    /**
     * Abstract hooks with no implementation in this class; subclasses supply them, and none of the
     * static helpers above call them.
     */
    public abstract int getCoordinatorHeight(CoordinatorLayout coordinatorLayout);

    public abstract float getFraction(int index);

    public abstract int getMinHeight();

    public abstract int getPeekHeight();

    public abstract View getChildAt(int index);

    public abstract int getStateCount();

    public abstract int getFooterHeight();

    public abstract int getHeaderHeight();

    public abstract int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract void setMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int start, int end);

    public abstract int getViewOffset(View view);

    public abstract InputFilter[] setInputFilters(InputFilter[] filters);

    public abstract TransformationMethod setTransformation(TransformationMethod transformationMethod);

    public abstract void setInterceptEnabled(boolean enabled);

    public abstract void setDraggable(boolean draggable);

    public abstract boolean canFling(View view, float velocity);

    public abstract boolean canScrollUp(View view);

    public abstract void setCallback(NativeAdLoader loader);

    public abstract boolean isAnimating();

    public abstract boolean isHidden();

    public abstract boolean isTouchInside(float x, float y);

    public abstract boolean shouldFlingTo(float velocity);

    public abstract void onError(Throwable error);
}
