/*
 * Stands in for the Play Billing library's internal transformer (a later billing version) that
 * turns a billing log entry into the bytes its log transport sends. Here the entry is an in-memory
 * stand-in (billinglog.zzji), so its text form is what gets encoded.
 */
package tasks;

import com.google.android.datatransport.Transformer;

import java.nio.charset.StandardCharsets;

public final class PayloadTransformer<T> implements Transformer<T, byte[]> {
    public final int kind;

    public PayloadTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public byte[] apply(T entry) {
        return String.valueOf(entry).getBytes(StandardCharsets.UTF_8);
    }
}
