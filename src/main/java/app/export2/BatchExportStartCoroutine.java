/*
 * Coroutine body of arity 2 that calls BatchExportService.startNextExport on the stored service
 * when it runs. The scope argument is never used.
 */
package app.export2;

import be.p_2;

import com.video.videoconverter.service.BatchExportService;

import ja.i0_2;

import nd.m_2;

import pe.c0_2;

import sd.c_2;
import ud.h_2;

public final class BatchExportStartCoroutine extends h_2 implements p_2 {
    public final BatchExportService service;

    public BatchExportStartCoroutine(BatchExportService batchExportService, c_2 continuation) {
        super(2, continuation);
        this.service = batchExportService;
    }

    @Override
    public final c_2 create(Object value, c_2 continuation) {
        return new BatchExportStartCoroutine(this.service, continuation);
    }

    @Override // be.p_2
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh copy bound to the given continuation and runs its body at once. It
        // returns m_2.a, not the value the body produces.
        BatchExportStartCoroutine batchExportStartCoroutine = (BatchExportStartCoroutine) create((c0_2) scope, (c_2) continuation);
        m_2 unit = m_2.a;
        batchExportStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // i0_2.N is applied to the incoming result before any export work starts.
        i0_2.N(result);
        BatchExportService.startNextExport(this.service);
        return m_2.a;
    }
}
