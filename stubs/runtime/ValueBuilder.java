/*
 * Stands in for the private request holder of datatransport's CCT backend: the URL (target), the
 * API key (option) and the batched log request (payload).
 */
package runtime;

public final class ValueBuilder {
    public Object target;
    public Object option;
    public Object payload;
}
