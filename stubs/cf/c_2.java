/*
 * Stands in for a cronet internal (cronet is not served): a static int that ActionReceiver kind 10
 * reads, in the library only to make sure the class is loaded. It holds 0.
 */
package cf;

public final class c_2 {
    public static int a;

    private c_2() {
    }
}
