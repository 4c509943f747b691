/*
 * Carries a pager's current position and a nested Parcelable across a save-and-restore cycle, on
 * top of the base state that b1.c_2 handles. The parcel constructor reads the fields in exactly
 * the order writeToParcel writes them, and only after the superclass has consumed its own part of
 * the parcel.
 */
package pager;


import android.os.Parcel;
import android.os.Parcelable;

public final class FragmentPagerSavedState extends b1.c_2 {
    public static final Parcelable.Creator<FragmentPagerSavedState> CREATOR = new b1.b_2(8);
    public int position;
    public Parcelable state;
    
    public FragmentPagerSavedState(Parcelable p) {
        super(p);
    }

    public FragmentPagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // When no loader is given, this class's own loader is used to unmarshal the nested state.
        ClassLoader loader = classLoader == null ? FragmentPagerSavedState.class.getClassLoader() : classLoader;
        position = parcel.readInt();
        state = parcel.readParcelable(loader);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FragmentPager.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        return sb.append(position).append("}").toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(position);
        out.writeParcelable(state, flags);
    }
}
