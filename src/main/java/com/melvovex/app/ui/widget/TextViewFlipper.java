/*
 * Rotates a set of text lines, one inflated item view each, with push-up animations every five
 * seconds. When the line count changes, setData rebuilds the children. When the count is the same,
 * it parks the new lines in pending, and setDisplayedChild writes them into the existing views at
 * the next flip. When registered with a Lifecycle, resume and pause start and stop flipping
 * through onWindowVisibilityChanged.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.lifecycle.OnLifecycleEvent;

import com.melvovex.app.R;

import java.util.ArrayList;
import java.util.List;

public class TextViewFlipper extends ViewFlipper implements androidx.lifecycle.LifecycleObserver {

    private final List<String> data = new ArrayList<>();
    /**
     * Lines waiting to be written into the existing children; filled only when the new list's size
     * equals the child count.
     */
    private final List<String> pending = new ArrayList<>();

    public TextViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimations(context);
    }

    private void initAnimations(Context context) {
        Animation in = AnimationUtils.loadAnimation(context, R.anim.textview_push_up_in);
        Animation out = AnimationUtils.loadAnimation(context, R.anim.textview_push_up_out);
        setInAnimation(in);
        setOutAnimation(out);
        setFlipInterval(5000);
        // Auto start makes flipping begin when the view is attached to a window.
        setAutoStart(true);
    }

    @Override
    public void setDisplayedChild(int whichChild) {

        // 应用缓存更新
        if (!pending.isEmpty()) {
            // showNext, used by each timed flip, goes through this method, so pending text is
            // applied just before the switch.
            updateTitles(pending);
            pending.clear();
        }

        super.setDisplayedChild(whichChild);
    }

    public void setData(List<String> data) {
        if (data == null) {
            // 数据为空，清空子项并停止滚动
            removeAllViews();
            stopFlipping();
            return;
        }

        // Example: three children and three new lines take the pending path, while four lines
        // rebuild every view.
        int childCount = getChildCount();
        int newSize = data.size();

        if (newSize == childCount) {
            // 数据数量没变，走 pending 更新策略
            pending.clear();
            pending.addAll(data);
            if (!isFlipping()) {
                startFlipping();
            }
        } else {
            // 数据数量变化，直接重建视图
            populateViews(data);
        }
    }

    private void populateViews(List<String> data) {
        removeAllViews();
        // An empty list removes the views and stops flipping, but leaves the data list as it was.
        if (data == null || data.isEmpty()) {
            stopFlipping();
            return;
        }

        this.data.clear();
        this.data.addAll(data);

        for (String text : data) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.textview_item_flipper, null);
            TextView tv = view.findViewById(R.id.tv_title);
            tv.setText(text);
            addView(view);
        }

        // A single line has nothing to rotate to, so flipping stops.
        if (data.size() > 1) {
            startFlipping();
        } else {
            stopFlipping();
        }
    }

    private void updateTitles(List<String> titles) {
        if (titles == null || titles.isEmpty()) return;

        data.clear();
        data.addAll(titles);

        int count = getChildCount();
        int newCount = titles.size();

        // Only the first min(count, newCount) children change; extra lines are dropped and extra
        // children keep their text.
        for (int i = 0; i < count; i++) {
            if (i < newCount) {
                TextView tv = getChildAt(i).findViewById(R.id.tv_title);
                tv.setText(titles.get(i));
            }
        }
    }

    public void clear() {
        stopFlipping();
        removeAllViews();
    }

    public List<String> getData() {
        // Returns the live list, not a copy.
        return data;
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    private void onResume() {
        if (getData() != null && getData().isEmpty() == false) {
            // 模拟 onWindowVisibilityChanged(View.VISIBLE) 触发 flipping 启动
            onWindowVisibilityChanged(View.VISIBLE);
        }
    }


    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    private void onPause() {
        if (getData() != null && getData().isEmpty() == false) {
            // Reports the window as gone, so ViewFlipper stops its timer while paused.
            onWindowVisibilityChanged(View.GONE);
        }
    }
}
