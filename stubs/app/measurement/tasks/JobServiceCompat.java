/*
 * Stands in for the measurement SDK's internal job service client (not public in
 * firebase-analytics), as the decompiled grab-bag app/dispatch/TaskRunnable calls it: finishJob
 * tells the job service that its job is done, without rescheduling.
 */
package app.measurement.tasks;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobServiceCompat {
    public JobService service;

    public void finishJob(JobParameters params) {
        service.jobFinished(params, false);
    }
}
