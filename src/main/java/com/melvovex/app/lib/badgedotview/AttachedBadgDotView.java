/*
 * A badge view that shows the count for its own dot id and takes part in the BadgeDotManager
 * scheme: it registers when attached to a window and unregisters when detached. Counts arrive
 * through onCountChanged, possibly on the manager's worker thread, so the value is stored and a
 * message to a local handler applies it to the badge. The count is also written back to the
 * manager, which then notifies dots that relate to several ids.
 */
package com.melvovex.app.lib.badgedotview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.melvovex.app.lib.badgeview.QBadgeView;

/**
 * 附着在控件上的红点
 *
 */

public class AttachedBadgDotView extends QBadgeView implements BadgeDot {
    private int dotId;
    private int pointValue = 0;
    private int[] relationIds = {};

    public AttachedBadgDotView(Context context, int id, int... ids) {
        super(context);
        this.relationIds = ids;
        setPointId(id);
        initView(context);
    }

    /**
     * Built on the looper of the thread that creates the view, so setBadgeNumber runs there rather
     * than on the caller of onCountChanged; message 0 pushes the stored pointValue.
     */
    public Handler updateHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    setBadgeNumber(pointValue);
                    break;
            }
            return false;
        }
    });


    /**
     * 获取红点关联的控件ID
     */
    @Override
    public int getDotId() {
        return dotId;
    }

    /**
     * 获取关联检测ID
     */
    @Override
    public int[] getRelationId() {
        return relationIds;
    }

    /**
     * 通知红点可见规则层，修改红点数量
     */
    @Override
    public void onCountChanged(int count) {
        pointValue = count;
        updateHandler.sendEmptyMessage(0);

        /**
         * 设置本红点，立刻通知与本红点关联的红点。
         */
        BadgeDotManager.getInstance().setCountAndNotifyMulti(dotId, pointValue);
    }

    /**
     * 生命周期方法
     */

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        BadgeDotManager.getInstance().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BadgeDotManager.getInstance().unregister(this);
        updateHandler.removeMessages(0);
    }

    /**
     * 设置自身红点Id
     */

    public void setPointId(int id) {
        this.dotId = id;
    }

    /**
     * 设置红点数字
     */
    private void setPointValue(int i) {
        pointValue = i;
        BadgeDotManager.getInstance().postUpdate(this, pointValue);
    }

    /**
     * 设置关联红点Ids
     */
    public void setRelationIds(int[] ids) {
        this.relationIds = ids;
        // Sums the counts of the new ids (from the cache, or resolved by the provider), then posts
        // an update so the worker recomputes the total and calls onCountChanged.
        int count = BadgeDotManager.getInstance().getTotalCount(relationIds);
        setPointValue(count);
    }

    private void initView(Context context) {
        // Read synchronously so the badge shows a value before any update arrives; dotId must
        // already be set, which the constructor does first.
        int count = BadgeDotManager.getInstance().getCount(dotId);
        setBadgeNumber(count);

    }
}
