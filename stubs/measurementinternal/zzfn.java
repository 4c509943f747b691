/*
 * Stands in for the measurement SDK's internal event messages (obfuscated
 * com.google.android.gms.internal.measurement.zzfn in the SDK version the decompiled grab-bag
 * app/dispatch/TaskRunnable names; the served zzfn has no nested zze or zzg). zze is an event with
 * its parameters, zzg one parameter; each has a builder (zza) made by zze().
 */
package measurementinternal;

import java.util.ArrayList;
import java.util.List;

public final class zzfn {
    public static final class zze extends zzjk {
        public final long count;
        public final List<zzg> params;

        zze(long count, List<zzg> params) {
            this.count = count;
            this.params = params;
        }

        public static zza zze() {
            return new zza();
        }

        public static final class zza {
            private long count;
            private final List<zzg> params = new ArrayList<>();

            public zza zza(long count) {
                this.count = count;
                return this;
            }

            public zza zza(zzg.zza param) {
                params.add(param.build());
                return this;
            }

            public zzjk zzag() {
                return new zze(count, new ArrayList<>(params));
            }
        }
    }

    public static final class zzg extends zzjk {
        public final String name;
        public final Object value;

        zzg(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        public static zza zze() {
            return new zza();
        }

        public static final class zza {
            private String name;
            public Object value;

            public zza zza(String name) {
                this.name = name;
                return this;
            }

            zzg build() {
                return new zzg(name, value);
            }
        }
    }
}
