/*
 * Declares a read-only pairing of an integer amount with a type string.
 */
package app.ads3;

/** An amount together with its type. */
public interface TypedAmount {
  int getAmount();

  String getType();
}
