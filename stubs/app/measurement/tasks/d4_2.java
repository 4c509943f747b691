/*
 * Stand-in for a part of the measurement SDK's service holder (obfuscated d4_2, not public in
 * firebase-analytics) that the decompiled grab-bag ads.config.ViewConfig reads from i1_2.l and only
 * checks for being set up.
 */
package app.measurement.tasks;

public class d4_2 {
}
