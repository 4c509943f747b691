/*
 * Carries a pager's current position and a nested Parcelable across a save-and-restore cycle, on
 * top of the base state that b1.c_2 handles. The parcel constructor reads the fields in exactly
 * the order writeToParcel writes them, and only after the superclass has consumed its own part of
 * the parcel.
 */
package pager;


import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class FragmentPagerSavedState extends AbsSavedState {
    public static final Parcelable.Creator<FragmentPagerSavedState> CREATOR = new Parcelable.ClassLoaderCreator<FragmentPagerSavedState>() {
        @Override
        public FragmentPagerSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new FragmentPagerSavedState(in, loader);
        }

        @Override
        public FragmentPagerSavedState createFromParcel(Parcel in) {
            return new FragmentPagerSavedState(in, null);
        }

        @Override
        public FragmentPagerSavedState[] newArray(int size) {
            return new FragmentPagerSavedState[size];
        }
    };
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
