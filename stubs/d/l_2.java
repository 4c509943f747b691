/*
 * Stands in for androidx.activity's ComponentDialog (obfuscated d.l_2) as far as RunnableTask kind
 * 10 reaches it: b(dialog) is the dispatcher's fallback, the platform Dialog's own back handling,
 * which only the dialog itself can call. Nothing on this host builds one, so b does nothing.
 */
package d;

public class l_2 {
    public static void b(l_2 dialog) {
    }
}
