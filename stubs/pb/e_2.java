/*
 * Stands in for the component factory of a later firebase-components version than the one served
 * here (17.0.1 has no qualified lookups): k builds a component from a container that can look up
 * instances by qualifier. app.concurrency.ExecutorProvider implements it; nothing registers it.
 */
package pb;

import app.ads2.d_2;

public interface e_2 {
    Object k(d_2 container);
}
