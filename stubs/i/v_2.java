/*
 * Stands in for appcompat's package-private AutoNightModeManager (inside AppCompatDelegateImpl):
 * the time or power-save watcher whose receiver (ActionReceiver kind 6) calls m when the
 * condition may have changed. It runs the re-apply step it was given.
 */
package i;

public class v_2 {
    public final Runnable onChange;

    public v_2(Runnable onChange) {
        this.onChange = onChange;
    }

    public void m() {
        onChange.run();
    }
}
