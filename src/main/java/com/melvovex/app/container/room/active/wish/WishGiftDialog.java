/*
 * A bottom dialog that shows wish-gift screens by swapping child fragments in R.id.container.
 * showWithGift opens it with a gift. initView then picks the set screen or the detail screen, and
 * each screen's listener moves between set, detail and friends screens. currentFragment remembers
 * the last set or detail screen so the friends screen can return to it. An observer on the room
 * view model closes the dialog when the event ends or a different event appears.
 */
package com.melvovex.app.container.room.active.wish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.analytics.SensorsTimeTracker;
import com.melvovex.app.model.room.wish.RoomWishGift;
import com.melvovex.app.model.room.wish.UserWishGift;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.keyboard.view.R;

/**
 * 许愿星
 */
public class WishGiftDialog extends BaseBottomDialog {


    /**
     * Holds only set or detail screens; the friends screen is never stored here, so confirming on
     * it restores whichever of those was showing.
     */
    private HyBaseFragment currentFragment = null;

    /**
     * The gift the screens are built from; it is replaced when the set screen reports a chosen
     * gift and is compared by active id in the observer.
     */
    private RoomWishGift wishGift;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered before the view is built, with the dialog as lifecycle owner, so updates stop
        // when the dialog is destroyed.
        observeGift(getActivity());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView(View view) {
        // initView needs a held gift and an active room. If either is missing, it leaves through
        // dismiss() before anything is shown.
        if(wishGift == null) {
            dismiss();
            return;
        }

        if(!RoomEngine.getInstance().isInRoom()) {
            dismiss();
            return;
        }

        SensorsTimeTracker.getInstance().savePayPage(2,wishGift.getActiveId());

        // A tap on the root view, outside any child screen that handles its own touches, closes
        // the dialog.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        UserWishGift userWishGift = wishGift.getUserWishGift();
        // The viewer is the owner when the room owner's uid equals the logged-in uid.
        long owner_id = RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner().getUid();
        long myid = LoginManager2.getInstance().getUid();
        // Example: if status is 0 and the viewer is the owner, the set screen opens; if status is
        // 0 for any other viewer, the dialog closes; any other status opens the detail screen for
        // everyone.
        if(userWishGift.getStatus() == 0) { //未设置
            if(owner_id == myid) {    //房主
                currentFragment = createSetFragment();
            } else {    //观众
                dismiss();
                return;
            }
        } else {
            currentFragment = createDetailFragment();
        }

        showFragment(currentFragment);

    }


    /**
     * Builds a set screen bound to the current gift; choosing a gift swaps in a detail screen, the
     * friends button opens the friends list and cancel closes the dialog.
     */
    private HyBaseFragment createSetFragment() {
        WishGiftSetFragment ft = new WishGiftSetFragment();
        ft.bind(wishGift, new WishGiftSetFragment.WishGiftSetListener() {
            @Override
            public void onGiftChosen(RoomWishGift wishGift) {
                // 确定加载许愿星界面
                WishGiftDialog.this.wishGift = wishGift;
                currentFragment = createDetailFragment();
                showFragment(currentFragment);
            }

            @Override
            public void onFriendsClick() {
                showConfirmFragment();
            }

            @Override
            public void onCancel() {
                dismiss();
            }
        });
        return ft;
    }

    /**
     * Each call builds a fresh detail screen from the current wishGift; its create button leads
     * back to a new set screen.
     */
    private WishGiftDetailFragment createDetailFragment() {
        WishGiftDetailFragment ft = new WishGiftDetailFragment();
        ft.setWishGift(wishGift, new WishGiftDetailFragment.WishGiftDetailListener() {
            @Override
            public void onCreateClick() {
                currentFragment = createSetFragment();
                showFragment(currentFragment);
            }

            @Override
            public void onFriendsListClick() {
                showConfirmFragment();
            }

            @Override
            public void onCancelClick() {
                dismiss();
            }
        });
        return ft;
    }

    /**
     * Replaces the container without touching currentFragment, so onConfirm can put the previous
     * set or detail screen back.
     */
    private void showConfirmFragment() {
        //跳转到好友列表
        WishGiftFriendsFragment ft = new WishGiftFriendsFragment();
        ft.setCallback(new WishGiftFriendsFragment.Callback2() {
            @Override
            public void onConfirm() {
                showCurrentFragment();
            }

            @Override
            public void onCancel() {
                dismiss();
            }
        });

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, ft);
        transaction.commit();
    }

    /**
     * With no screen remembered there is nothing to return to, so it goes through dismiss().
     */
    private void showCurrentFragment() {
        if(currentFragment != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, currentFragment);
            transaction.commit();
        } else {
            dismiss();
        }
    }

    /**
     * Clearing currentFragment means screens left over from an earlier showing are not restored.
     */
    public void showWithGift(FragmentManager fragmentManager, RoomWishGift wishGift) {
        super.show2(fragmentManager);
        this.wishGift = wishGift;
        currentFragment = null;
    }

    private void showFragment(HyBaseFragment ft) {
        // A null screen is ignored and the container keeps what it had.
        if (ft == null) return;
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, ft);
        transaction.commit();
    }

    private void observeGift(FragmentActivity activity) {
        RoomEngine.getInstance().getRoomViewModel(activity).getWishGift().observe(this, new Observer<RoomWishGift>() {
            @Override
            public void onChanged(RoomWishGift roomWishGift) {
                handleGift(roomWishGift);
            }

            public void handleGift(RoomWishGift giftData) {

                // An event with a positive id and active status 1 closes the dialog with a toast,
                // e.g. id 7 with status 1.
                if (giftData.getActiveId() > 0 && giftData.getActiveStatus() == 1) {
                    dismiss();
                    ToastUtils.show("The event is over～");
                    return;
                }
                // With a gift held, an update for another event closes the dialog silently, e.g.
                // held id 5 and update id 7; with no gift held, this check is skipped.
                if (wishGift != null && wishGift.getActiveId() != giftData.getActiveId()) {
                    dismiss();
                }
            }
        });
    }

    @Override
    public int getTheme() {
        return com.melvovex.app.R.style.BottomDialogWhitAnim;
    }

    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.wish_gift_dialog;
    }

}
