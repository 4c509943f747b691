/*
 * A media entry that also tracks compression: progress, compressed size, resolution, output and
 * thumbnail paths, URI and a MediaQuality state. It inherits path, title, size and creation time
 * from BaseModel, along with its newest-first ordering.
 */
package app.export3;

import app.export.MediaQuality;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class MediaRecord extends BaseModel implements Serializable {

    public boolean compressed;
    public MediaQuality state;
    public int progress;
    public long sizeCompressed;
    public String pathBefore;
    public String resolution;
    public String label;
    public String outputPath;
    public String thumbnailPath;
    public String uri;

    /**
     * This constructor sets none of the fields, so the strings stay null, progress stays 0 and
     * state stays null, unlike the other constructor.
     */
    public MediaRecord() {
    }

    public MediaRecord(String path, String title, long duration, long size, long createdAt) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.progress = -1;
        this.resolution = "";
        this.outputPath = "";
        this.thumbnailPath = "";
        this.label = "";
        this.state = MediaQuality.NONE;
        this.path = path;
        this.title = title;
        this.duration = duration;
        this.size = size;
        this.createdAt = createdAt;
    }

    @Override
    public String toString() {
        return String.format(
                "id=%s \n path=%s \n title=%s\n duration=%s \n size=%s \n createAt=%s \n uri=%s " +
                        "\n sizeCompressed=%s \n resolution=%s \n pathBefore=%s \n sizeBeforeCompress=%s\n",
                id, path, title, duration, size, createdAt, uri, sizeCompressed, resolution, pathBefore, sizeCompressed
        );
    }
}
