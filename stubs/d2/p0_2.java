/*
 * Stands in for the private state of media3's MediaCodecAudioRenderer (obfuscated d2.p0_2) that
 * RunnableTask kind 11 and DispatchRunnable kind 10 reach: whether skipped silence waits to be
 * reported (Q0) and the renderer's audio event dispatcher (F0). Nothing on this host builds one.
 */
package d2;

public class p0_2 {
    public boolean Q0;
    public o_2 F0;
}
