/*
 * Stands in for the connection of Play's HPOA client (not served here), as the decompiled
 * grab-bag app/dispatch/TaskRunnable reads it: the bound service, null while nothing is bound, as
 * always here.
 */
package app.hsdpclient;

public class HpoaSessionHolder {
    public volatile Object hpoaService;
}
