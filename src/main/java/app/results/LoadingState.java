/*
 * Memberless final subclass of u_2, told apart from sibling states only by type.
 */
package app.results;

import ja.u_2;

public final class LoadingState extends u_2 {
}
