/*
 * Bottom-sheet dialog that hosts a RoomSendGiftFragment for sending a gift or package item to one
 * or several picked users. showSingle or showMultiple displays it and stores the target id, the
 * multi-pick flag, the picker list and a SendCallback. initView then hands these to the child
 * fragment and relays its send events to the callback before dismissing. While the dialog is up,
 * the activity's double-hit animation layout gets a margin equal to the dialog's measured height
 * after a short delay. On dismiss, that pending update is cancelled and the margin is reset to
 * zero.
 */
package com.melvovex.app.container.room.dialog;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.manager.anim.DoubleHitAnimLayout;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.PackageInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.room.PickerItem;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.melvovex.app.util.EventTracker;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.youth.YouthModeManager;
import com.keyboard.view.R;

import java.util.ArrayList;
import java.util.List;

public class GiftSendDialog extends BaseBottomDialog {

    /**
     * Carries the send result back to the caller; target, select and targets are passed through
     * unchanged from the child fragment.
     */
    public interface SendCallback{
        void onGiftSent(long target, boolean select, List<BaseInfo> targets, GiftInfo gift, int count);
        void onPackageSent(long target, boolean select, List<BaseInfo> targets, PackageInfo packageInfo, int count);
    }

    /**
     * Handler for the delayed margin update; adjustAnimLayout(false) clears everything queued on
     * it.
     */
    private Handler h = new Handler();

    private long targetUserId;
    private boolean multiple;
    /**
     * Reused across shows: both show methods clear it before filling it, so items from an earlier
     * show never leak into the next one.
     */
    private List<PickerItem<BaseInfo>> pickerItems = new ArrayList<>();
    private SendCallback listener;

    @Override
    public void initView(View rootView) {

        // In youth mode only a toast is shown and no child fragment is added, so the container
        // stays empty and no send callback can fire.
        if (YouthModeManager.getInstance().isYouthMode()) {
            ToastUtils.show("青少年模式禁止使用该功能");
            return;
        }
        RoomSendGiftFragment sendGiftFragment = new RoomSendGiftFragment();
        // initView reads the fields set by showSingle or showMultiple, so those must already hold
        // their values when the view is built.
        sendGiftFragment.setPickerData(targetUserId, multiple, pickerItems, new RoomSendGiftFragment.SendListener() {
            @Override
            public void onSendGift(long target, boolean select, List<BaseInfo> targets, GiftInfo gift, int count) {
                // In both send paths the callback runs before dismiss; onClose only dismisses.
                if (listener != null) {
                    listener.onGiftSent(target, select, targets, gift, count);
                }

                GiftSendDialog.this.dismiss();
            }

            @Override
            public void onSendPackage(long target, boolean select, List<BaseInfo> targets, PackageInfo packageInfo, int count) {
                if (listener != null) {
                    listener.onPackageSent(target, select, targets, packageInfo, count);
                }

                GiftSendDialog.this.dismiss();
            }

            @Override
            public void onClose() {
                GiftSendDialog.this.dismiss();
            }
        });

        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.container, sendGiftFragment);
        transaction.commit();
    }

    public void showSingle(FragmentManager fm, long targetUserId, BaseInfo targetUserInfo, SendCallback listener) {
        super.showDialog(fm);
        EventTracker.INSTANCE.trackWithId(6);

        this.targetUserId = targetUserId;
        // Single mode forces multiple to false, and the one target becomes a PickerItem with a
        // null first argument.
        this.multiple = false;
        // Replaces pickerItems with the single target, like showMultiple.
        this.pickerItems.clear();
        this.pickerItems.add(new PickerItem<BaseInfo>(null, targetUserInfo));
        this.listener = listener;

        adjustAnimLayout(true );
    }

    public void showMultiple(FragmentManager fm, long targetUserId, boolean canPickerAll, List<PickerItem<BaseInfo>> rbUsers, SendCallback listener) {
        super.showDialog(fm);
        EventTracker.INSTANCE.trackWithId(6);

        this.targetUserId = targetUserId;
        // Here multiple mirrors canPickerAll, and rbUsers is copied into the reused list, so later
        // adds or removes on the caller's list don't reach the picker.
        this.multiple = canPickerAll;
        this.listener = listener;

        this.pickerItems.clear();
        this.pickerItems.addAll(rbUsers);

        adjustAnimLayout(true);
    }

    @Override
    public void dismiss() {
        // Exceptions from the base dismiss are printed and swallowed, so the send callbacks that
        // call dismiss never throw from it.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Resets the animation layout margin whenever the dialog goes away, whichever path
        // dismissed it.
        adjustAnimLayout(false);
    }


    /**
     * show=true schedules the margin update 200 ms later, once the view has a measured height.
     * show=false first drops any pending update, so a late run cannot reapply the height after the
     * margin is reset to 0.
     */
    private void adjustAnimLayout(final boolean show) {
        if(show) {
            // Offset the double-hit animation layout by the dialog's height
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The activity may finish or the view be torn down during the 200 ms wait, so
                    // both are checked before measuring.
                    if(isActivityGone()||getView() == null) {
                        return;
                    }
                    int dh = getView().getMeasuredHeight();
                    DoubleHitAnimLayout doubleHitAnimLayout = getActivity().findViewById(com.melvovex.app.R.id.double_hit_anim_layout);
                    if (doubleHitAnimLayout != null) {
                        doubleHitAnimLayout.updateMargin(dh);
                    }
                }
            }, 200);
        }else {
            h.removeCallbacksAndMessages(null);
            if(isActivityGone()) {
                return;
            }
            DoubleHitAnimLayout doubleHitAnimLayout = getActivity().findViewById(com.melvovex.app.R.id.double_hit_anim_layout);
            if (doubleHitAnimLayout != null) {
                doubleHitAnimLayout.updateMargin(0);
            }
        }
    }

    private boolean isActivityGone() {
        if(this.getActivity()==null) {
            return true;
        }
        // isDestroyed only exists from API 17, so older devices rely on isFinishing alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getActivity().isDestroyed()) {
            //Activity已经销毁
            return true;
        } else if (getActivity().isFinishing()) {
            //Activity正在销毁
            return true;
        }
        return false;
    }


    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.room_gift_send_dialog;
    }

    @Override
    public int getTheme() {
        return com.melvovex.app.R.style.BottomDialogWhitAnim;
    }
}
