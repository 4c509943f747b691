/*
 * Three sizing choices, ORIGINAL, NORMAL and CUSTOM, with no behaviour attached.
 */
package app.dialog;

public enum SizeMode {
    ORIGINAL,
    NORMAL,
    CUSTOM
}
