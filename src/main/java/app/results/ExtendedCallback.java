/*
 * Marker interface that inherits every ResultCallback method and adds none of its own.
 */
package app.results;

public interface ExtendedCallback extends ResultCallback {
}
