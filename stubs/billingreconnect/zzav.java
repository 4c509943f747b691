/*
 * Stands in for com.google.android.gms.internal.play_billing.zzav as a later billing version has it
 * (the served 7.1.1 has an AIDL interface under that name, and a class in that package would replace
 * the real one): the base of a callback that gets an int result from the billing service, as
 * app.billing2.IntegerResultCallback extends it.
 */
package billingreconnect;

public abstract class zzav {
    public abstract void zza(int result);
}
