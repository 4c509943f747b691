/*
 * Stands in for a package-private class of the Play Billing library's internal event logging
 * (com.google.android.gms.internal.play_billing.zzji in a later billing version; the served 7.1.1 has
 * other classes under that name, and a class in that package would replace the real one).
 * One log entry: the context and the one event it carries. zzc starts a builder (zzjg).
 */
package billinglog;

public final class zzji {
    public final zzis context;
    public final Object event;

    public zzji(zzis context, Object event) {
        this.context = context;
        this.event = event;
    }

    public static zzjg zzc() {
        return new zzjg();
    }

    @Override
    public String toString() {
        return "zzji{context=" + context + ", event=" + event + "}";
    }
}
