// Stand-in for the Android support library's ViewPager (not served here): a FrameLayout that
// shows one page at a time, without swiping.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the current page's view and hides the others. Pages within the offscreen limit around the
 * current one are created, and kept, when the adapter is set or the current item changes.
 */
public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final List<OnPageChangeListener> mListeners = new ArrayList<>();
    private PagerAdapter mAdapter;
    /** Page objects by position; null until the page is instantiated. */
    private Object[] mItems = new Object[0];
    private int mCurItem;
    private int mOffscreenPageLimit = 1;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOffscreenPageLimit(int limit) {
        mOffscreenPageLimit = Math.max(1, limit);
    }

    public void setAdapter(PagerAdapter adapter) {
        mAdapter = adapter;
        mCurItem = 0;
        mItems = new Object[adapter == null ? 0 : adapter.getCount()];
        populate();
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void setCurrentItem(int item) {
        // An out-of-range item is ignored here; the library clamps it to the first or last page.
        if (item < 0 || item >= mItems.length) {
            return;
        }
        boolean changed = item != mCurItem;
        mCurItem = item;
        populate();
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(mListeners)) {
                listener.onPageSelected(item);
            }
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showCurrent();
    }

    /** Creates the missing pages around the current one and makes the current one primary. */
    private void populate() {
        if (mItems.length == 0) {
            return;
        }
        mAdapter.startUpdate(this);
        int last = Math.min(mItems.length - 1, mCurItem + mOffscreenPageLimit);
        // Pages that leave this range are kept; the library destroys them through destroyItem.
        for (int i = Math.max(0, mCurItem - mOffscreenPageLimit); i <= last; i++) {
            if (mItems[i] == null) {
                mItems[i] = mAdapter.instantiateItem(this, i);
            }
        }
        mAdapter.setPrimaryItem(this, mCurItem, mItems[mCurItem]);
        mAdapter.finishUpdate(this);
        showCurrent();
    }

    /** Only the child that belongs to the current page is visible. */
    private void showCurrent() {
        Object current = mCurItem < mItems.length ? mItems[mCurItem] : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean shown = current != null && mAdapter.isViewFromObject(child, current);
            child.setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
