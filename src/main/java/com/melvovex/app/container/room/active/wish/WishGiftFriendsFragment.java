/*
 * Lists friends who have a wish gift and lets the user pick one and send that friend wish gifts in
 * a chosen count. The presenter from the base fragment loads friends and sends gifts, and its
 * results come back through onFriendsLoaded, onGiftSent and the error callbacks. The selected
 * friend and pickerCount are the shared state: FriendViewHolder rows read and set the selection
 * through a soft reference to this fragment, WishGiftCountPopup sets the count, and
 * updateSelection redraws the bottom bar from both. Callback2 passes confirm and cancel taps to
 * the host.
 */
package com.melvovex.app.container.room.active.wish;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.room.wish.UserWishGift;
import com.melvovex.app.model.room.wish.WishGiftFriendInfo;
import com.melvovex.app.model.room.wish.WishGiftInfo;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.SoftReference;
import java.util.List;

public class WishGiftFriendsFragment extends WishGiftBaseFragment {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View emptyView;

    private View selectLayout;
    private ImageView avatarView;
    private TextView nameView;

    private View assistanceLayout;
    private View pickerCountLayout;
    private TextView pickerCountView;
    private View assistanceButton;

    private WishGiftCountPopup pickerPopup;

    /**
     * Host hooks for the cancel and confirm buttons; while null, those taps do nothing.
     */
    private Callback2 callback;

    /**
     * Built by the field initializer before any view exists, so rows can reach this fragment as
     * soon as data arrives.
     */
    private RecyclerListAdapter friendAdapter = new FriendListAdapter(this);
    /**
     * The friend to help, or null; rows match it by user id and wish gift id, not by reference.
     */
    private WishGiftFriendInfo selectedFriend;
    /**
     * Number of gifts to send, starting at 1 and changed through the count popup.
     */
    private int pickerCount = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's XML layout parameters are not resolved here.
        return inflater.inflate(R.layout.wish_gift_friends_list_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout = view.findViewById(R.id.refreshLayout);
        // A pull reloads the friend list; onFriendsLoaded ends the refresh animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadFriends();
            }
        });

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHyActivity()));
        recyclerView.setAdapter(friendAdapter);
        // With no item animator, rows are redrawn in place when the selection or progress changes.
        recyclerView.setItemAnimator(null);
        emptyView = view.findViewById(R.id.empty_layout);

        selectLayout = view.findViewById(R.id.select_layout);
        avatarView = view.findViewById(R.id.avatar);
        nameView = view.findViewById(R.id.name);

        assistanceLayout = view.findViewById(R.id.assistance_layout);
        pickerCountLayout = view.findViewById(R.id.picker_count_layout);
        pickerCountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the count popup anchored on this layout; updateSelection disables the
                // layout while no friend is selected.
                if (pickerPopup != null) {
                    pickerPopup.show(getContext(), pickerCountLayout);
                }
            }
        });
        pickerCountView = view.findViewById(R.id.picker_count_view);
        assistanceButton = view.findViewById(R.id.assistance_btn);
        assistanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedFriend != null) {
                    // Sending needs both a selected friend and an active room, and uses the
                    // current room id; outside a room the tap does nothing.
                    if (RoomEngine.getInstance().isInRoom()) {
                        long roomId = RoomEngine.getInstance().getRoomData().getRoomInfo().getRoomId();
                        UserInfo userInfo = selectedFriend.getUserInfo();
                        selectedFriend.getUserWishGift();

                        // Sends pickerCount gifts to the selected user; the result arrives in
                        // onGiftSent or onSendError.
                        presenter.sendWishGift(roomId, userInfo.getUid(), pickerCount);
                    }
                } else {
                    ToastUtils.show("Please choose who to help");
                }
            }
        });

        view.findViewById(R.id.cancel_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });

        view.findViewById(R.id.confirm_btn_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });

        pickerPopup = new WishGiftCountPopup(new WishGiftCountPopup.OnCountSelectedListener() {

            @Override
            public void onSelected(int count) {
                // The chosen count is stored before updateSelection so the label shows the new value.
                pickerCount = count;
                updateSelection();
            }
        });

        // Draws the bar once with no selection, so the assist controls start dimmed and disabled.
        updateSelection();

        // Starts a refresh, which fires the listener above and loads the friend list.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pickerPopup != null) {
            // Closes the popup and cancels its pending delayed close, so it does not outlive the
            // fragment.
            pickerPopup.dismiss();
        }
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    protected void onRefreshEvent() {
        presenter.loadFriends();
    }

    @Override
    public void onFriendsLoaded(List<WishGiftFriendInfo> friendInfos) {
        super.onFriendsLoaded(friendInfos);
        refreshLayout.finishRefresh();
        // A null or empty list shows the empty view instead; the adapter's earlier data is left as
        // it was.
        if (friendInfos != null && !friendInfos.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            friendAdapter.setData(friendInfos);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onInfoError(String error) {
        super.onInfoError(error);
        ToastUtils.show(error);
    }

    @Override
    public void onGiftSent(WishGiftInfo giftInfo, long usedCoins, long removeCount, long currentValue) {
        super.onGiftSent(giftInfo, usedCoins, removeCount, currentValue);

        // Updates the local rows instead of reloading: each row matching the selected friend by
        // user id and wish gift id takes the new current value, and reaching the total marks it
        // status 2. For example, a total of 520 with currentValue 530 marks the wish complete.
        List<WishGiftFriendInfo> friendInfos = friendAdapter.getData();
        if (friendInfos == null || selectedFriend == null) {
            return;
        }

        for (WishGiftFriendInfo friendInfo : friendInfos) {
            if (selectedFriend.getUserInfo().getUid() == friendInfo.getUserInfo().getUid() && selectedFriend.getUserWishGift().getGiftInfo().getId() == friendInfo.getUserWishGift().getGiftInfo().getId()) {
                friendInfo.getUserWishGift().setCurrentValue(currentValue);

                if (currentValue >= friendInfo.getUserWishGift().getTotalValue()) {
                    friendInfo.getUserWishGift().setStatus(2);
                }
            }
        }

        friendAdapter.notifyDataSetChanged();

        // A positive removeCount is the excess the message describes as returned because the
        // friend's limit was reached.
        if (removeCount > 0) {
            String msg = String.format("The number of the other party's wish bottles has reached the upper limit, and the excess %d diamonds have been returned to your account", removeCount);
            CommonDialogs.createSimpleDialog(getContext(), msg);
        }
    }

    @Override
    public void onSendError(String error) {
        super.onSendError(error);
        ToastUtils.show(error);
    }

    public void setSelectedFriend(WishGiftFriendInfo friendInfo) {
        // Selection changes are ignored while the adapter has no rows.
        if (friendAdapter == null || friendAdapter.getItemCount() == 0) {
            return;
        }
        this.selectedFriend = friendInfo;
        // Rebinding every row moves the selected style to the new friend and clears it from the
        // old one.
        friendAdapter.notifyDataSetChanged();

        updateSelection();
    }

    public WishGiftFriendInfo getSelectedFriend() {
        return this.selectedFriend;
    }

    private void updateSelection() {
        // The count label is refreshed whether or not a friend is selected.
        pickerCountView.setText(String.format("%d", pickerCount));

        if (selectedFriend != null) {
            selectLayout.setVisibility(View.VISIBLE);
            nameView.setText(selectedFriend.getUserInfo().getName());
            ImageUtil.loadWithGlideDefault(getContext(), selectedFriend.getUserInfo().getIcon(), avatarView);

            // With a friend selected the assist area is fully opaque and its controls enabled;
            // without one it is dimmed to 20 percent and both the send button and the count picker
            // are disabled.
            ViewCompat.setAlpha(assistanceLayout, 1.f);
            assistanceButton.setEnabled(true);
            pickerCountLayout.setEnabled(true);
        } else {
            selectLayout.setVisibility(View.GONE);
            ViewCompat.setAlpha(assistanceLayout, 0.2f);
            assistanceButton.setEnabled(false);
            pickerCountLayout.setEnabled(false);
        }
    }

    public interface Callback2 {
        public void onConfirm();
        public void onCancel();
    }

    /**
     * Row for one friend's wish. It reads and sets the fragment's selection through a soft
     * reference, so a held row does not keep the fragment reachable when memory runs short.
     */
    static class FriendViewHolder extends RecyclerListAdapter.BaseViewHolder<WishGiftFriendInfo> {
        private ImageView avatarView;
        private ImageView giftIconView;
        private TextView nameView;
        private TextView progressView;
        private ImageView wishIconView;
        private TextView assistButton;

        private SoftReference<WishGiftFriendsFragment> fragmentRef;

        public FriendViewHolder(ViewGroup parent, WishGiftFriendsFragment fragment) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.wish_gift_frient_list_item, parent, false));

            this.fragmentRef = new SoftReference<>(fragment);

            avatarView = itemView.findViewById(R.id.avatar);
            giftIconView = itemView.findViewById(R.id.gift_icon);
            wishIconView = itemView.findViewById(R.id.wish_icon);
            nameView = itemView.findViewById(R.id.name);
            progressView = itemView.findViewById(R.id.gift_name);
            assistButton = itemView.findViewById(R.id.assistance_btn);
        }

        @Override
        public void bind(WishGiftFriendInfo data, int position) {
            UserInfo userInfo = data.getUserInfo();
            UserWishGift userWishGift = data.getUserWishGift();

            ImageUtil.loadCenterCropped(itemView.getContext(), userInfo.getIcon(), avatarView);
            nameView.setText(userInfo.getName());

            ImageUtil.loadCenterCropped(itemView.getContext(), userWishGift.getGiftInfo().getUrl(), giftIconView);
            // Status 2 marks a completed wish: the row shows the completed label in yellow and
            // hides the assist button with its listener cleared, so a completed wish cannot be
            // selected from the row.
            if (userWishGift.getStatus() == 2) {
                wishIconView.setVisibility(View.GONE);
                progressView.setText("心愿达成");
                progressView.setTextColor(Color.parseColor("#FFD439"));

                assistButton.setVisibility(View.INVISIBLE);
                assistButton.setOnClickListener(null);
            } else {
                wishIconView.setVisibility(View.VISIBLE);
                // Otherwise progress shows as current/total, for example 37/150.
                progressView.setText(String.format("%d/%d", userWishGift.getCurrentValue(), userWishGift.getTotalValue()));
                progressView.setTextColor(Color.WHITE);

                // A row counts as selected when the fragment's selected friend has the same user
                // id and the same wish gift id, so only one of a friend's several wishes is
                // selected at a time.
                boolean selected = false;
                if (fragmentRef != null && fragmentRef.get() != null) {
                    WishGiftFriendInfo selectedFriend = fragmentRef.get().getSelectedFriend();
                    if (selectedFriend != null && selectedFriend.getUserInfo().getUid() == data.getUserInfo().getUid()
                            && selectedFriend.getUserWishGift().getGiftInfo().getId() == data.getUserWishGift().getGiftInfo().getId()) {
                        selected = true;
                    }
                }

                assistButton.setVisibility(View.VISIBLE);
                if (selected) {
                    assistButton.setTextColor(Color.parseColor("#8A81F1"));
                    assistButton.setBackgroundResource(R.drawable.wish_gift_assistance_16_select);
                    // Tapping the selected row's button clears the selection, and tapping another
                    // row's button selects that row; both go through setSelectedFriend, which
                    // rebinds every row.
                    assistButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (fragmentRef != null && fragmentRef.get() != null) {
                                fragmentRef.get().setSelectedFriend(null);
                            }
                        }
                    });
                } else {
                    assistButton.setTextColor(Color.WHITE);
                    assistButton.setBackgroundResource(R.drawable.wish_gift_assistance_16_un_select);
                    assistButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (fragmentRef != null && fragmentRef.get() != null) {
                                fragmentRef.get().setSelectedFriend(data);
                            }
                        }
                    });
                }
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }
    }
}
