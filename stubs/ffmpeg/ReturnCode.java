/*
 * Stand-in for ffmpeg-kit's return code (the library is not served), in the renamed package the app
 * names. Here it holds the exit code of Debian's ffmpeg process: 0 for success, 255 for a session
 * that was cancelled (as ffmpeg-kit reports a cancel), any other value for a failure.
 */
package ffmpeg;

public final class ReturnCode {
    public static final int SUCCESS = 0;
    public static final int CANCEL = 255;

    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
