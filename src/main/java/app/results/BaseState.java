/*
 * Abstract u_2 subclass with no members, so it cannot be instantiated directly.
 */
package app.results;

import ja.u_2;

public abstract class BaseState extends u_2 {
}
