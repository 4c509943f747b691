/*
 * Declares the contract a pager relies on: a page count, an s_2 item built for each position, page
 * titles, the current primary item, and calls that bracket each update.
 */
package pager;

import android.database.DataSetObservable;

import androidx.viewpager.widget.ViewPager;

import l1.s_2;

public abstract class CustomPagerAdapter {
    public final DataSetObservable dataSetObservable;
    {
        dataSetObservable = new DataSetObservable();
    }

    public abstract int getCount();

    public abstract s_2 instantiateItem(ViewPager viewPager, int i);

    public abstract String getPageTitle(int i);

    public abstract void finishUpdate(ViewPager viewPager);

    public abstract void setPrimaryItem(s_2 fragment);

    public abstract void startUpdate();
}
