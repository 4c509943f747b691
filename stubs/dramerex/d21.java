/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.d21), which is not
 * served here. The SDK's entry point: a() returns the one component graph.
 */
package dramerex;

public final class d21 {
    private static vh0 graph;

    private d21() {}

    public static synchronized Object a() {
        if (graph == null) {
            graph = new vh0();
        }
        return graph;
    }
}
