package net.fenvilor.app.ui.view;

/**
 * 加载更多数据接口
 */
public interface ILoadMoreListener {
    /**
     * Called when the list should fetch its next page.
     */
    void onLoadMore();
}
