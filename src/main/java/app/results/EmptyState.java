/*
 * Memberless final u_2 subclass, identified purely by its runtime class.
 */
package app.results;

import ja.u_2;

public final class EmptyState extends u_2 {
}
