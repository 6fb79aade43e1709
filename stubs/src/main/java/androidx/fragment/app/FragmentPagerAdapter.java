package androidx.fragment.app;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Stand-in for androidx's FragmentPagerAdapter: the pages of a tabbed screen, each a fragment with a title;
 * observers hear when the pages change.
 */
public abstract class FragmentPagerAdapter {

    private final DataSetObservable observable = new DataSetObservable();

    public FragmentPagerAdapter(FragmentManager fm) {
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
