/*
 * Describes one conversion job: source, output and temporary output paths, the command arguments,
 * total duration and a numeric job type, plus a MediaQuality state that starts as NONE. toString
 * turns these into a multi-line summary, naming the job type in words.
 */
package app.export3;

import app.export.MediaQuality;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public class ExportModel implements Serializable {
    public final String[] command;
    public final String exportPath;
    public final long totalDuration;
    public final String sourcePath;
    public final String exportTempPath;
    public int exportType;
    public MediaQuality state;

    public ExportModel(String srcPath, String dstPath, long total,
                       String[] command, int export, String exportTempPath) {
        // The default of 2 is always overwritten a few lines below by the export argument.
        this.exportType = 2;
        this.state = MediaQuality.NONE;
        Intrinsics.checkNotNullParameter(srcPath, "srcPath");
        Intrinsics.checkNotNullParameter(dstPath, "dstPath");
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(exportTempPath, "exportTempPath");
        this.sourcePath = srcPath;
        this.exportPath = dstPath;
        this.command = command;
        this.exportType = export;
        this.totalDuration = total;
        this.exportTempPath = exportTempPath;
    }

    public final String toString() {
        String typeExport = null;
        // Types 0 to 3 map to names; any other value leaves typeExport null, which prints as
        // "null" in the summary.
        switch (this.exportType) {
            case 0:
                typeExport = "video_converter";
                break;
            case 1:
                typeExport = "audio_converter";
                break;
            case 2:
                typeExport = "video_to_audio";
                break;
            case 3:
                typeExport = "video_to_gif";
                break;
        }
        return kotlin.text.StringsKt.trimIndent("\n            ExportModel exportPath=" + this.exportPath + "\n            videoPreview=" + this.sourcePath +
                "\n            command=" + java.util.Arrays.toString(this.command) + "\n            totalDuration=" + this.totalDuration + "\n            typeExport=" + typeExport + "exportTempPath0=" + this.exportTempPath + "\n            ");
    }
}
