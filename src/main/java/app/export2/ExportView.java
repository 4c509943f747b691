/*
 * Activity callbacks used by export code for progress, the finished result, file lists, loading
 * and status.
 */
package app.export2;

import java.util.ArrayList;

import app.export3.MediaRecord;

public interface ExportView {
    void showFileList(ArrayList arrayList);

    void showLoading();

    void showResult(MediaRecord mediaRecord);

    void updateProgress(int progress);

    void updateStatus(int i, int i2, int i3);
}
