/*
 * Stands in for the parcelable record that Play's HSDP client sends per prewarm entry (not served
 * here), as the decompiled grab-bag app/dispatch/TaskRunnable builds it: an id, a value and a
 * binder, written to the parcel in that order.
 */
package app.hsdpservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class HsdpRecord implements Parcelable {
    public final String id;
    public final String value;
    public final IBinder binder;

    public HsdpRecord(String id, String value, IBinder binder) {
        this.id = id;
        this.value = value;
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(value);
        parcel.writeStrongBinder(binder);
    }
}
