/*
 * Final u_2 subclass with no members, recognised solely by its type.
 */
package app.results;

import ja.u_2;

public final class DestroyedState extends u_2 {
}
