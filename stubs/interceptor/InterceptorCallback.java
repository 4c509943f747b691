/*
 * Stands in, under a renamed name, for the measurement SDK's event interceptor that an app may
 * set (ResultRunnable kind 3 installs it on the event processor).
 */
package interceptor;

import app.measurement.tasks.EventInterceptor;

public interface InterceptorCallback extends EventInterceptor {
}
