/*
 * Stands in for the ad unit class that app.rating.RateConfig holds and no first-commit file shows;
 * nothing reads the field, so it declares nothing.
 */
package app.ads;

public class AdUnit {
}
