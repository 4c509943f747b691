/*
 * Stand-in for one pending report entry of the hsdp client (Play's hsdp client library, not
 * served): name, code and value.
 */
package hsdp;

public class ReportEntry {
    public final String name;
    public final int code;
    public final int value;

    public ReportEntry(String name, int code, int value) {
        this.name = name;
        this.code = code;
        this.value = value;
    }
}
