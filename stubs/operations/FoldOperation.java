/*
 * Stands in for the Kotlin runtime's internal fold step of CoroutineContext.plus (a lambda the
 * library keeps private), which AppHelpers.plusContext passes to fold. For each element of the
 * added context it drops the element with the same key from what has been gathered so far and adds
 * the element through the public CoroutineContext.plus, which keeps the interceptor last.
 */
package operations;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FoldOperation implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public final int kind;

    public FoldOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public CoroutineContext invoke(CoroutineContext gathered, CoroutineContext.Element element) {
        return gathered.minusKey(element.getKey()).plus(element);
    }
}
