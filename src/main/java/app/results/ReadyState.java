/*
 * Final u_2 subclass without fields or methods; only its type distinguishes it.
 */
package app.results;

import ja.u_2;

public final class ReadyState extends u_2 {
}
