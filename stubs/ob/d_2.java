/*
 * Stands in for one of the executor qualifier annotations of a later firebase-common version (not
 * served here): it marks the main-thread (UI) executor. ExecutorProvider only uses its class as a key.
 */
package ob;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface d_2 {
}
