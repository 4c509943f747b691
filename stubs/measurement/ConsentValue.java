/*
 * Stand-in for the measurement SDK's internal consent value (not public in firebase-analytics).
 */
package measurement;

public enum ConsentValue {
    UNINITIALIZED,
    DENIED,
    GRANTED
}
