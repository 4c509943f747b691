/*
 * Exposes one shared te_2, built with argument 1, as a static default.
 */
package app.config;

import dramerex.te_2;

import bb.c_2;

public final class DefaultConfig implements c_2 {
  public static final te_2 defaultInstance = new te_2(1);
}
