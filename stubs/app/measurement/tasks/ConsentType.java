/*
 * Stands in for the measurement SDK's consent type enum (not public in firebase-analytics), with
 * the types the decompiled grab-bags name.
 */
package app.measurement.tasks;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
