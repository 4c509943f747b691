/*
 * Declares the contract a pager relies on: a page count, an Fragment item built for each position, page
 * titles, the current primary item, and calls that bracket each update.
 */
package pager;

import android.database.DataSetObservable;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;

public abstract class CustomPagerAdapter {
    public final DataSetObservable dataSetObservable;
    {
        dataSetObservable = new DataSetObservable();
    }

    public abstract int getCount();

    public abstract Fragment instantiateItem(ViewPager viewPager, int i);

    public abstract String getPageTitle(int i);

    public abstract void finishUpdate(ViewPager viewPager);

    public abstract void setPrimaryItem(Fragment fragment);

    public abstract void startUpdate();
}
