/*
 * Stands in for the measurement SDK's internal event messages (obfuscated
 * com.google.android.gms.internal.measurement.zzfn in the SDK version the decompiled grab-bag
 * app/dispatch/TaskRunnable names; the served zzfn has no nested zze or zzg). zze is an event and
 * zzg one of its parameters; each has a builder (zza) made by zze(). The stand-in messages have no
 * wire format (see zzjk), so the builders keep nothing of the count, names and parameters they
 * are given; a parameter builder only holds the value EventBundleBuilder sets on it.
 */
package measurementinternal;

public final class zzfn {
    public static final class zze extends zzjk {
        public static zza zze() {
            return new zza();
        }

        public static final class zza {
            public zza zza(long count) {
                return this;
            }

            public zza zza(zzg.zza param) {
                return this;
            }

            public zzjk zzag() {
                return new zze();
            }
        }
    }

    public static final class zzg extends zzjk {
        public static zza zze() {
            return new zza();
        }

        public static final class zza {
            public Object value;

            public zza zza(String name) {
                return this;
            }
        }
    }
}
