/*
 * Stand-in for the service connection of Play's hsdp client library (not served): it belongs to
 * one connection manager.
 */
package hsdp;

public class ServiceBinding {
    public ServiceConnectionManager manager;
}
