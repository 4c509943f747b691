/*
 * Final u_2 subclass with no members; its class is its only distinguishing data.
 */
package app.results;

import ja.u_2;

public final class ErrorState extends u_2 {
}
