// Stand-in for the load-more container interface of the ultra-ptr load-more add-on (not served
// here).
package in.srain.cube.views.ptr.loadmore;

/** A list container that asks its handler for more rows near the end of the list. */
public interface LoadMoreContainer {
    void useDefaultFooter();

    void setAutoLoadMore(boolean autoLoadMore);

    void setLoadMoreHandler(LoadMoreHandler handler);

    /** Ends the current load; hasMore allows the next one. */
    void loadMoreFinish(boolean emptyResult, boolean hasMore);
}
