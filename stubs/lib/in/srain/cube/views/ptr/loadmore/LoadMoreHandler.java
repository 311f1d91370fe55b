// Stand-in for the load-more handler of the ultra-ptr load-more add-on (not served here).
package in.srain.cube.views.ptr.loadmore;

/** Asked for the next page when the container's list reaches its end. */
public interface LoadMoreHandler {
    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
