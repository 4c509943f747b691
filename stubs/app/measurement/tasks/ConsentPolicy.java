/*
 * Stands in for the measurement SDK's consent state (not public in firebase-analytics) as
 * EventTask and ResultRunnable use it: which consent types are granted, and the rule that decides
 * whether a consent update from one source may replace the stored one. A stand-in holds no
 * consent, so nothing reads as granted; a source outranks another when its number is not higher
 * (lower numbers are the stronger sources, as the SDK orders them).
 */
package app.measurement.tasks;

import java.util.EnumSet;
import java.util.Set;

public class ConsentPolicy {
    public final Set<ConsentType> granted = EnumSet.noneOf(ConsentType.class);

    public boolean isGranted(ConsentType type) {
        return granted.contains(type);
    }

    public static boolean hasPrecedence(int newSource, int oldSource) {
        return newSource <= oldSource;
    }
}
