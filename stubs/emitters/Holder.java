/*
 * Stands in for the shrunk library's holder (obfuscated emitters.Holder) that the default kind of
 * dialog.DispatchFunction only checks for null before it emits; it carries nothing here.
 */
package emitters;

public final class Holder {
}
