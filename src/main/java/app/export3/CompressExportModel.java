/*
 * Extends an export job with compression settings: the source resolution, a target resolution that
 * can be changed later, and an on/off flag.
 */
package app.export3;

import kotlin.jvm.internal.Intrinsics;

public final class CompressExportModel extends ExportModel {
    public String compressResolution;
    public boolean enabled;
    public final String originalResolution;
    public final String srcPath;
    public final String dstPath;

    public CompressExportModel(String srcPath, String dstPath, long totalDuration, String[] command, int exportType,
                               String exportTempPath, String originalResolution,
                               String compressResolution, boolean enabled) {
        super(srcPath, dstPath, totalDuration, command, exportType, exportTempPath);
        Intrinsics.checkNotNullParameter(srcPath, "srcPath");
        Intrinsics.checkNotNullParameter(dstPath, "dstPath");
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(exportTempPath, "exportTempPath");
        Intrinsics.checkNotNullParameter(originalResolution, "originalResolution");
        Intrinsics.checkNotNullParameter(compressResolution, "compressResolution");
        // Keeps its own copies of the source and destination paths besides the ones passed to the
        // parent constructor, which stores them as sourcePath and exportPath.
        this.srcPath = srcPath;
        this.dstPath = dstPath;
        this.originalResolution = originalResolution;
        this.compressResolution = compressResolution;
        this.enabled = enabled;
    }

}
