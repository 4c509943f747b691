/*
 * Holds a fixed object reference, passing the owner and step on to the BaseHolder constructor.
 */
package app.wrapper;

import core.Owner;

public final class WrappedValue extends BaseHolder {
    public final Object value;

    public WrappedValue(Owner owner, int step, int asInt, Object value) {
        super(owner, step);
        this.value = value;
    }

    @Override
    public int getDefaultIndex() {
        // Zero for every instance, whatever value it holds.
        return 0;
    }
}
