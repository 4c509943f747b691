/*
 * Stands in for the Material helper's (not public) apply-font target that app.font.FontLoadCallback
 * is given: it points at the TypefaceHost whose typeface a loaded font replaces.
 */
package app.text;

import app.font.FontLoadCallback;

public class TypefaceHostTarget implements FontLoadCallback.Target {
    public TypefaceHost host;
}
