/*
 * Pairs a ResultSource with an extras Bundle as a key. equals matches only another ResultKey whose
 * source is the same reference and whose extras j.a reports as equal.
 */
package app.results;

import android.os.Bundle;

import ads.common.ResultSource;

import kotlin.jvm.internal.Intrinsics;

public final class ResultKey {
    public final ResultSource source;
    public final Bundle extras;

    public ResultKey(ResultSource source, Bundle bundle) {
        this.source = source;
        this.extras = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ResultKey) {
            ResultKey other = (ResultKey) obj;
            if (this.source == other.source && Intrinsics.areEqual(this.extras, other.extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = System.identityHashCode(this.source);
        return (result * 31) + (this.extras == null ? 0 : this.extras.hashCode());
    }
}
