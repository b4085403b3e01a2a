/*
 * Runs the red packet rain for one SystemRedPackageInfo in a full-screen dialog. initView hands
 * RedPacketLayout a play time and a callback: a packet tap asks RedPacketsManager to open the
 * packet and shows the first award as a tip, and when the layout hides itself the dialog closes
 * and reports onFinished. Every dismissal also reports onDismissed, so a normal finish yields both
 * calls.
 */
package com.melvovex.app.container.room.active.redpacket.rain;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ResultCallback;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.room.redpacket.RedPacketsManager;
import com.melvovex.app.model.room.redpacket.SystemRedPackageAwardNode;
import com.melvovex.app.model.room.redpacket.SystemRedPackageInfo;
import com.melvovex.app.ui.widget.BaseFullScreenDialog;

import java.util.List;

/**
 * 红包雨
 */
public class RedPacketRainDialog extends BaseFullScreenDialog {

    private RedPacketLayout redPacketLayout;
    private SystemRedPackageInfo info;
    private Listener listener;

    @Override
    public void initView(View rootView) {
        // Requires info to be set through show before the view is built; the duration below
        // dereferences it without a null check.
        redPacketLayout = rootView.findViewById(R.id.red_packets_layout);
        redPacketLayout.setCallBack(new RedPacketLayout.Callback2() {
            @Override
            public void onPacketClick() {
                if (info != null) {
                    openRedPacket(info);
                }
            }

            @Override
            public void onHidden() {
                dismissDialog();
                if (listener != null) {
                    listener.onFinished(info);
                }
            }
        });

        // Difference of end and begin times, narrowed to int; anything of 2 or less, negatives
        // included, falls back to 15, e.g. begin 100 and end 101 gives 1 and so 15.
        int duration = (int) (info.getStatusEndTime() - info.getStatusBeginTime());
        if(duration<=2) {
            duration=15;
        }
        redPacketLayout.show(duration);
    }

    public void show(FragmentManager fragmentManager, SystemRedPackageInfo info, Listener listener) {
        super.show(fragmentManager);
        this.info = info;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_redpackets_dialog;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public float getDimAmount() {
        return 0.8f;
    }

    private void openRedPacket(SystemRedPackageInfo info) {
        long floorId = info.getActiveId();
        int type = info.getType();
        RedPacketsManager.getInstance().openSystemRedPackage(floorId, type, new ResultCallback<List<SystemRedPackageAwardNode>>() {
            @Override
            public void onResult(List<SystemRedPackageAwardNode> result) {
                // Only the first award is shown even if several come back; an empty list shows no
                // tip.
                if (!result.isEmpty()) {
                    SystemRedPackageAwardNode node = result.get(0);
                    String url = node.getAwardUrl();
                    int count = node.getArardCount();
                    redPacketLayout.showTips(url, "×" + count);
                }
            }

            @Override
            public void onError(String error) {
                // Failures are only toasted; the rain keeps running.
                ToastUtils.show(error);
            }
        });
    }

    @Override
    public void dismissDialog() {
        try {
            // The state-loss variant avoids IllegalStateException when the host has already saved
            // its state; anything else thrown is logged instead of propagated.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log("红包雨","RedPacketsDialog dismiss:" + e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (listener != null) {
            listener.onDismissed(info);
        }
    }


    public interface Listener {

        void onFinished(SystemRedPackageInfo info);

        void onDismissed(SystemRedPackageInfo info);
    }
}
