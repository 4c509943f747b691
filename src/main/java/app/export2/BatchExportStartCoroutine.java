/*
 * Coroutine body of arity 2 that calls BatchExportService.startNextExport on the stored service
 * when it runs. The scope argument is never used.
 */
package app.export2;

import kotlin.jvm.functions.Function2;

import com.video.videoconverter.service.BatchExportService;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BatchExportStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BatchExportService service;

    public BatchExportStartCoroutine(BatchExportService batchExportService, Continuation continuation) {
        super(2, continuation);
        this.service = batchExportService;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BatchExportStartCoroutine(this.service, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh copy bound to the given continuation and runs its body at once. It
        // returns Unit.INSTANCE, not the value the body produces.
        BatchExportStartCoroutine batchExportStartCoroutine = (BatchExportStartCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        batchExportStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure is applied to the incoming result before any export work starts.
        ResultKt.throwOnFailure(result);
        BatchExportService.startNextExport(this.service);
        return Unit.INSTANCE;
    }
}
