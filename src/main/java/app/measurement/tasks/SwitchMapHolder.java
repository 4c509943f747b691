/*
 * A lookup from a Status position to a case number: positions 0 to 3 hold 1 to 4, so position 2
 * gives 3, and any further position stays 0.
 */
package app.measurement.tasks;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$measurement$tasks$Status = new int[Status.values().length];

    static {
        try {
            $SwitchMap$app$measurement$tasks$Status[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$measurement$tasks$Status[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$measurement$tasks$Status[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$measurement$tasks$Status[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
