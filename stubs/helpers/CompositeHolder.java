/*
 * Stand-in for the loading panel of Play's hsdp client library (not served) under the name the
 * decompiled grab-bag app/task/TaskRunner gives it: the window manager it adds its view to and the
 * view shown now.
 */
package helpers;

public class CompositeHolder {
    public Object windowManager;
    public Object current;
}
