/*
 * Stands in for Material's package-private clear-text end icon delegate (obfuscated ea.d_2) as
 * RunnableTask kind 12 runs it: t(visible) shows or hides the clear icon. Nothing on this host
 * builds one, so t only records the value.
 */
package ea;

public class d_2 {
    public boolean visible;

    public void t(boolean visible) {
        this.visible = visible;
    }
}
