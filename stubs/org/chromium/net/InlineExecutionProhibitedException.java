/*
 * Stands in for cronet's InlineExecutionProhibitedException (cronet is not served here): the
 * refusal to run a task inline on the thread that handed it over, as the decompiled grab-bag
 * app/dispatch/TaskRunnable records it.
 */
package org.chromium.net;

import java.util.concurrent.RejectedExecutionException;

public final class InlineExecutionProhibitedException extends RejectedExecutionException {
    public InlineExecutionProhibitedException() {
        super("Inline execution is prohibited for this request");
    }
}
