/*
 * Stands in for the base of the measurement SDK's internal protobuf messages (obfuscated
 * com.google.android.gms.internal.measurement.zzjk in the SDK version the decompiled grab-bag
 * app/dispatch/TaskRunnable names; the served class of that name is another version's). zzbx()
 * gives the message's bytes; the stand-in messages have no wire format, so they give none.
 */
package measurementinternal;

public abstract class zzjk {
    public byte[] zzbx() {
        return new byte[0];
    }
}
