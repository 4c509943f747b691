/*
 * Shared fields for media entries, ordered newest first by creation time.
 */
package app.export3;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseModel implements Comparable<BaseModel> {
    public String title = "";
    public String path = "";
    public long duration;
    public long id;
    public boolean selected;
    public long size;
    public long createdAt;

    // Kotlin callers read and write the flag as isSelected.
    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    // Newest first, compared in whole seconds.
    public final int compareTo(BaseModel baseModel) {
        Intrinsics.checkNotNullParameter(baseModel, "baseModel");
        // Dividing by 1000 first drops milliseconds, so entries created in the same second compare
        // equal; e.g. 5999 and 5000 both become 5.
        return (int) ((baseModel.createdAt / ((long) 1000)) - (this.createdAt / ((long) 1000)));
    }
}
