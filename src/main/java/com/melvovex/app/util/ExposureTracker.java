/*
 * Tracks which adapter positions of a RecyclerView have been shown more than half, reporting each
 * new one through ExposureCallback.onExposureSeed and batching them for onUploadSeed. The
 * constructor wires three listeners. A global layout listener runs one check and upload after the
 * first layout with children, and again after reset. A scroll listener checks while scrolling and
 * tries an upload on every state change, and an attach listener calls release on detach.
 * exposedPositions deduplicates positions until reset, while pendingUploads holds the batch until
 * the callback accepts it.
 */
package com.melvovex.app.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *     通用 RecyclerView 曝光统计,内部做了滚动请求判断
 *     1.初始化后会根据曝光情况做曝光取值
 *     2.在滚动中只计算不会发起请求
 *     3.在滚动完成时上传缓存的曝光集合
 * </p>
 */
public class ExposureTracker {

    /** 布局监听 */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /** 滚动监听 */
    private RecyclerView.OnScrollListener scrollListener;

    /** 可见数据的 坐标 */
    private final List<Integer> exposedPositions = new ArrayList<>();

    /** 等待上传的 曝光 坐标 */
    private final List<Integer> pendingUploads = new ArrayList<>();

    /** 控制是否能进行 曝光 取值 */
    private boolean exposureEnabled = true;

    /** 初始化是否完成 */
    private boolean layoutPending = true;

    /** 用于在初始化处计算需要请求曝光的 的数据*/
    private final Rect visibleRect = new Rect();
    /** 列表 */
    private RecyclerView recyclerView;
    /** 滚动状态 */
    private int scrollState;
    /** 曝光回调 */
    private ExposureCallback callback;

    /**
     * @param recyclerView 列表类
     * @param callback 回调
     */
    public ExposureTracker(RecyclerView recyclerView, ExposureCallback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback; //注入具体业务逻辑
        //在界面变化处计算需要请求曝光的数据
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Global layout fires on every layout pass; layoutPending limits the check and
                // upload to the first pass with children after construction or reset. The upload
                // can run here because scrollState starts at 0, which is SCROLL_STATE_IDLE.
                if (ExposureTracker.this.recyclerView.getChildCount() != 0) {
                    if (layoutPending) {
                        ExposureTracker.this.checkExposure();
                        ExposureTracker.this.uploadPending();
                        layoutPending = false;
                    }
                }
            }
        };
        this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        //滚动业务处理
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stored for uploadPending and onScrolled; every state change attempts an upload,
                // and uploadPending itself allows it only in the idle state.
                scrollState = newState;
                uploadPending();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!exposureEnabled) {
                    return;
                }

                // skip large scroll steps while settling
                if (scrollState == RecyclerView.SCROLL_STATE_SETTLING
                        && Math.abs(dy) > 50) {
                    return;
                }
                checkExposure();
            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        //添加，移除View UI层监听
        this.recyclerView.addOnAttachStateChangeListener(
                new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(final View v) {}

                    @Override
                    public void onViewDetachedFromWindow(final View v) {
                        release();
                    }
                });
    }

    /** 检查曝光，取出曝光数据*/
    public void checkExposure() {
        if (!exposureEnabled) {
            return;
        }

        int childCount = recyclerView.getChildCount();

        if (childCount == 0) {
            return;
        }

        //循环子类，检查曝光
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            if (child != null) {
                // getLocalVisibleRect fills visibleRect in the child's own coordinates; the one
                // Rect is reused for every child.
                child.getLocalVisibleRect(visibleRect);
                // More than half the child's height must be visible: a 200 px child counts with
                // 101 px showing but not with 100, since 200 / 2 is 100 and the test is strict.
                if (visibleRect.height() > child.getHeight() / 2) {
                    //超过一半，可见区域顶部不能超过RecyclerView的底部才算
                    if (visibleRect.top < recyclerView.getBottom()) {
                        recordExposure(child);
                    }
                }
            }
        }
    }

    /**
     * 记录曝光
     */
    private boolean recordExposure(View child) {
        // Adapter positions, not child indexes, are recorded; a child with no adapter position
        // (NO_POSITION, -1) is skipped, and a position already seen is not reported again until
        // reset.
        int pos = recyclerView.getChildAdapterPosition(child);

        if (pos < 0 || exposedPositions.contains(pos)) {
            return false;
        }
        //尾部追加
        exposedPositions.add(pos);
        //尾部追加
        pendingUploads.add(pos);
        if (callback != null) {
            callback.onExposureSeed(pos);
        }
        return true;
    }

    /**
     * 上传缓存曝光
     */
    private void uploadPending() {
        // Uploads only when scrolling is idle and something is pending. The callback gets the live
        // list, which is cleared afterwards if it returns true, so it must copy positions it
        // keeps; on false the batch stays and is sent again, with newer positions appended, at the
        // next idle attempt.
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE || pendingUploads.size() <= 0) {
            return;
        }
        //开始上传曝光坐标
        if (callback != null) {
            boolean needClear = callback.onUploadSeed(pendingUploads);
            if (needClear) {
                pendingUploads.clear();
            }
        }
    }

    /** 未上传会丢失数据*/
    public void reset() {
        exposedPositions.clear();
        pendingUploads.clear();
        // Re-arms the one-time layout pass, so after the next layout with children the visible
        // rows are counted and reported again as new.
        layoutPending = true;
    }

    /** 完成*/
    private void release() {
        // Each listener is nulled after removal so a second call skips it; the attach listener
        // itself stays registered, and afterwards recyclerView and callback are null.
        if (recyclerView != null && layoutListener != null) {
            try {
                //移除布局监听
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            layoutListener = null;
        }

        if (recyclerView != null && scrollListener != null) {
            try {
                recyclerView.removeOnScrollListener(scrollListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            scrollListener = null;
        }
        reset();
        //清除监听
        callback = null;
        recyclerView = null;
    }

    public interface ExposureCallback {
        /**
         * 记录曝光
         * @param position 曝光的坐标
         */
        void onExposureSeed(int position);

        /**
         * 上传曝光
         * @param poss 所有待上传的曝光坐标
         * @return true 缓存清除
         */
        boolean onUploadSeed(List<Integer> poss);
    }

    /**
     * For callers that forward scroll states themselves: any non-idle state triggers a check, but
     * scrollState is not updated and no upload is attempted.
     */
    public void onScrollStateChanged(int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            //非静止状态时检查曝光
            checkExposure();
        }

    }
}
