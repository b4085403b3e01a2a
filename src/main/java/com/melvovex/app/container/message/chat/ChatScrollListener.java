/*
 * Turns a scroll that comes to rest with item 0 as the first visible position into a numbered
 * load-more request, counting pages from 1.
 */
package com.melvovex.app.container.message.chat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ChatScrollListener extends RecyclerView.OnScrollListener {

  private OnLoadMoreListener loadMoreListener;
  LinearLayoutManager layoutManager;
  /**
   * Despite its name, holds the first visible adapter position, refreshed on every onScrolled
   * callback.
   */
  private int scrollY;
  private int pageIndex;

  public ChatScrollListener(
      LinearLayoutManager layoutManager, OnLoadMoreListener loadMoreListener) {
    this.layoutManager = layoutManager;
    this.loadMoreListener = loadMoreListener;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    int itemCount = recyclerView.getLayoutManager().getItemCount();
    if (itemCount > 0) {
      // A load fires only after scrolling stops at position value 0.
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        if (scrollY == 0) {
          // pageIndex starts at 0, so the first trigger asks for page 1 and the second for page 2.
          // It rises on every trigger, whatever the listener does with the request.
          pageIndex++;
          loadMoreListener.onLoadMore(pageIndex);
        }
      }
    }
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    scrollY = layoutManager.findFirstVisibleItemPosition();
  }

  interface OnLoadMoreListener {
    /**
     * 加载下一页数据
     *
     * @param page 页码
     */
    void onLoadMore(int page);
  }
}
