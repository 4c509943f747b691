/*
 * Describes one video file on disk and orders files newest first by modification time in whole
 * seconds.
 */
package app.export3;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

public final class VideoFile implements Comparable<VideoFile> {
    public final int rotation;
    public boolean selected;
    public final long size;
    public final String filePath;
    public final int type;
    public final String uri;
    public long lastModified;
    public VideoFile(String filePath, long lastModified, long size, int type, String uri, int rotation) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.filePath = filePath;
        this.lastModified = lastModified;
        this.size = size;
        this.type = type;
        this.uri = uri;
        this.rotation = rotation;
        // For a non-empty path the passed lastModified is replaced by the time read from the file
        // system; File.lastModified returns 0 when the file is missing.
        if (filePath.length() > 0) {
            this.lastModified = new File(filePath).lastModified();
        }
    }

    public final int compareTo(VideoFile videoFile) {
        Intrinsics.checkNotNullParameter(videoFile, "other");
        long divisor = ((long) 1000);
        int otherSeconds = (int) (videoFile.lastModified / divisor);
        long thisDivisor = (long) 1000;
        int thisSeconds = (int) (this.lastModified / thisDivisor);
        // Returns -1 when this file is newer, so sorting puts newer files first; e.g. 7000 ms
        // against 3000 ms gives 7 versus 3 and -1.
        return otherSeconds < thisSeconds ? -1 : otherSeconds == thisSeconds ? 0 : 1;
    }
}
