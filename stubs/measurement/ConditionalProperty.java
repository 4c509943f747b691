/*
 * Stand-in for the measurement SDK's internal conditional user property (not public in
 * firebase-analytics): its app id and the user attribute whose value it sets.
 */
package measurement;

public class ConditionalProperty {
    public String appId;
    public Attribute attribute;

    /** The user attribute of a conditional property; a null value clears it. */
    public static class Attribute {
        public Object value;

        public Object getValue() {
            return value;
        }
    }
}
