/*
 * Stand-in for the kotlinx.coroutines flow operator the shrinker left as se.k (not public): the
 * streaming load result's flow, passed through to the collector as it comes.
 */
package se;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class k implements Flow<Object> {
    public final Flow<Object> upstream;
    public final Object owner;

    public k(Flow<Object> upstream, Object owner, int kind) {
        this.upstream = upstream;
        this.owner = owner;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return upstream.collect(collector, continuation);
    }
}
