/*
 * Stands in for the shrunk media3 audio event (obfuscated d2.m_2) that the audio event dispatcher
 * posts with a value (kind 2: the audio track was initialized with the config in value). The
 * stand-in dispatcher's listener (b2.a0_2) keeps no audio track state, so running it changes
 * nothing.
 */
package d2;

public final class m_2 implements Runnable {
    public final o_2 dispatcher;
    public final Object value;
    public final int kind;

    public m_2(o_2 dispatcher, Object value, int kind) {
        this.dispatcher = dispatcher;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
