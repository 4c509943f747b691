/*
 * Stand-in for the base of the decompiled app/app/wrapper/WrappedValue: it keeps the owner and the
 * step it was built with, and subclasses name their default index.
 */
package app.wrapper;

import core.Owner;

public abstract class BaseHolder {
    public final Owner owner;
    public final int step;

    public BaseHolder(Owner owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    public abstract int getDefaultIndex();
}
