/*
 * Stands in for the private state of media3's DefaultAudioSink (obfuscated d2.m0_2) that
 * RunnableTask kind 11 reads when it reports skipped silence: the silence skipped since the last
 * report in microseconds (j0) and the sink's listener (s, whose b is the audio renderer, d2.p0_2).
 * Nothing on this host builds one.
 */
package d2;

public class m0_2 {
    public long j0;
    public d5.f_2 s;
}
