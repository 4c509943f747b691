/*
 * Stands in for media3's private MediaCodecUtil.ScoreProvider, the scoring step of its decoder
 * sort that MultiHandler implements: a codec that can play the format scores higher.
 */
package codec;

public interface CodecScorer {
    int score(Object codecInfo);
}
