/*
 * Stand-in for one entry of a report to the hsdp service (Play's hsdp client library, not served):
 * code, value, time and name, written to a parcel in that order.
 */
package hsdpservice;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportItem implements Parcelable {
    public final int code;
    public final int value;
    public final long timeMillis;
    public final String name;

    public ReportItem(int code, int value, long timeMillis, String name) {
        this.code = code;
        this.value = value;
        this.timeMillis = timeMillis;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeInt(value);
        parcel.writeLong(timeMillis);
        parcel.writeString(name);
    }
}
