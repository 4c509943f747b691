/*
 * Stand-in for one pending report entry of the hsdp client (Play's hsdp client library, not
 * served): name, code and value.
 */
package hsdp;

public class ReportEntry {
    public String name;
    public int code;
    public int value;
}
