// Stand-in for the Android support library's PagerAdapter (not served here): the page source of
// the stand-in ViewPager.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

/** Supplies the pages of a ViewPager; a page is any object its view can be matched against. */
public abstract class PagerAdapter {

    /**
     * Unlike the library, this stub has no notifyDataSetChanged or getItemPosition.
     */
    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public void startUpdate(ViewGroup container) {
    }

    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("instantiateItem was not overridden");
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("destroyItem was not overridden");
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    public void finishUpdate(ViewGroup container) {
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
