/*
 * Stand-in for cronet's start-up timings (cronet is not served): milliseconds spent loading the
 * library and making the context, -1 until measured.
 */
package cronet;

public class InitTimings {
    public int libraryLoadMillis = -1;
    public int contextInitMillis = -1;
}
