// Stand-in for LoadMoreListViewContainer of the ultra-ptr load-more add-on (not served here):
// wraps a single ListView child and asks its handler for more when the list's end shows.
package in.srain.cube.views.ptr.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Holds one ListView (from XML). With auto load on, the handler is called when a scroll comes to
 * rest with the last row in view (a layout alone does not ask); a tap on the default footer asks
 * too. Either only while more is allowed and no load is running; loadMoreFinish ends a load.
 */
public class LoadMoreListViewContainer extends LinearLayout implements LoadMoreContainer,
        AbsListView.OnScrollListener {
    private ListView mListView;
    private TextView mFooter;
    private LoadMoreHandler mHandler;
    private boolean mAutoLoadMore = true;
    private boolean mHasMore;
    private boolean mLoading;
    /** The list's end was in view at the last scroll or layout. */
    private boolean mAtEnd;

    public LoadMoreListViewContainer(Context context) {
        super(context);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ListView) {
                mListView = (ListView) getChildAt(i);
                mListView.setOnScrollListener(this);
            }
        }
    }

    /** Adds a small status footer to the list (loading / no more / tap to load). */
    @Override
    public void useDefaultFooter() {
        if (mFooter != null || mListView == null) {
            return;
        }
        mFooter = new TextView(getContext());
        mFooter.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mFooter.setPadding(pad, pad, pad, pad);
        mFooter.setOnClickListener(v -> tryLoadMore());
        mListView.addFooterView(mFooter, null, false);
        updateFooter();
    }

    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        mHandler = handler;
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        // emptyResult is ignored here; the library's default footer shows an empty-list message
        // for it.
        mLoading = false;
        mHasMore = hasMore;
        updateFooter();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mAutoLoadMore && mAtEnd && scrollState == SCROLL_STATE_IDLE) {
            tryLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        mAtEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
    }

    private void tryLoadMore() {
        if (!mHasMore || mLoading || mHandler == null) {
            return;
        }
        mLoading = true;
        updateFooter();
        mHandler.onLoadMore(this);
    }

    private void updateFooter() {
        if (mFooter != null) {
            mFooter.setText(mLoading ? "加载中..." : mHasMore ? "点击加载更多" : "没有更多了");
        }
    }
}
