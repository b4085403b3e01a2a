/*
 * Shows one room member's wish gift (gift icon, target value, progress, days left and top
 * contributors) and lets other members send wish stars toward it. The host calls setWishGift
 * before the view is created. onViewCreated then wires the views, asks the presenter for the first
 * contributors, turns assistance on unless the wish belongs to the room owner, binds the gift, and
 * observes the room's wish-gift LiveData so later updates for the same user rebind the screen.
 * Presenter callbacks refresh the contributor strip after a send and show errors as toasts, and
 * onDestroy turns assistance off again.
 */
package com.melvovex.app.container.room.active.wish;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.room.active.treasurehunt.THProgressbar;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.room.wish.RoomWishGift;
import com.melvovex.app.model.room.wish.UserWishGift;
import com.melvovex.app.model.room.wish.WishGiftContributorInfo;
import com.melvovex.app.model.room.wish.WishGiftInfo;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import java.lang.ref.SoftReference;
import java.util.List;

public class WishGiftDetailFragment extends WishGiftBaseFragment {

    private TextView titleView;
    private TextView descriptionView;
    private ImageView giftIconView;
    private TextView wishCountView;
    private TextView progressText1, progressText2;
    private THProgressbar progressBar;
    private RecyclerView contributorsList;
    private View friendsListView;
    private View assistanceLayout;
    private View createButton;
    private View pickerCountLayout;
    private TextView pickerCountView;
    private View assistanceButton;

    /**
     * Set by setWishGift and replaced by LiveData updates for the same user; every bind, request
     * and click reads the wish owner's uid from it.
     */
    private RoomWishGift wishGift;
    /**
     * Computed once in setWishGift by comparing the logged-in uid with the wish owner's uid; it
     * picks the owner layout or the helper layout in bindWishGift.
     */
    private boolean isOwnWish;
    private WishGiftDetailListener listener;
    /**
     * Count chosen in the popup, starting at 1; it is shown by updatePickedCount and sent with the
     * assistance request.
     */
    private int pickedCount = 1;

    private WishGiftCountPopup countPicker;
    /**
     * Maps WishGiftContributorInfo items to ContributorViewHolder and passes this fragment in, so
     * a row can open the contributor's account.
     */
    private RecyclerListAdapter contributorsAdapter = new RecyclerListAdapter() {
        {
            register(WishGiftContributorInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new ContributorViewHolder(parent, WishGiftDetailFragment.this);
                }
            });
        }
    };

    /**
     * Actions the fragment does not handle itself. It forwards them only when a listener was given
     * to setWishGift.
     */
    public interface WishGiftDetailListener {
        void onCreateClick();

        void onFriendsListClick();

        void onCancelClick();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wish_gift_detail_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Later steps read the current room's info from RoomEngine. Outside a room the host is
        // asked to close and none of the views are wired.
        if (!RoomEngine.getInstance().isInRoom()) {
            if (listener != null) {
                listener.onCancelClick();
            }
            return;
        }

        titleView = view.findViewById(R.id.title);
        descriptionView = view.findViewById(R.id.description);
        giftIconView = view.findViewById(R.id.wish_gift_icon);
        wishCountView = view.findViewById(R.id.wish_count);
        progressText1 = view.findViewById(R.id.progress_text1);
        progressText2 = view.findViewById(R.id.progress_text2);
        progressBar = view.findViewById(R.id.progress);
        contributorsList = view.findViewById(R.id.contributors_list);
        friendsListView = view.findViewById(R.id.friends_wish_gift_list);

        assistanceLayout = view.findViewById(R.id.assistance_layout);
        createButton = view.findViewById(R.id.create_btn);

        // Horizontal strip with no item animator, so replacing the list through setData redraws
        // rows without change animations.
        contributorsList.setLayoutManager(new LinearLayoutManager(getHyActivity(), LinearLayoutManager.HORIZONTAL, false));
        contributorsList.setAdapter(contributorsAdapter);
        contributorsList.setItemAnimator(null);
        // Adds 6dp on the left and right of every item, so neighbouring contributors sit 12dp
        // apart.
        contributorsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            private int offset = UiUtils.dp2px(getContext(), 6.0);
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = offset;
                outRect.right = offset;
            }
        });

        friendsListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFriendsListClick();
                }
            }
        });

        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCreateClick();
                }
            }
        });

        // Opens the count popup anchored to this layout. The popup is only created further down in
        // this method, and the null check covers taps that come before it exists.
        pickerCountLayout = view.findViewById(R.id.picker_count_layout);
        pickerCountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countPicker != null) {
                    countPicker.show(getContext(), pickerCountLayout);
                }
            }
        });
        pickerCountLayout = view.findViewById(R.id.picker_count_layout);
        pickerCountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countPicker != null) {
                    countPicker.show(getContext(), pickerCountLayout);
                }
            }
        });
        pickerCountView = view.findViewById(R.id.picker_count_view);


        // Sends wish stars toward the shown wish owner. The room check is repeated because the
        // user may have left the room after the view was built; the result comes back in
        // onGiftSent or onSendError.
        assistanceButton = view.findViewById(R.id.assistance_btn);
        assistanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wishGift != null) {
                    if (RoomEngine.getInstance().isInRoom()) {
                        long roomId = RoomEngine.getInstance().getRoomData().getRoomInfo().getRoomId();
                        UserInfo userInfo = wishGift.getUserInfo();
                        UserWishGift userWishGift = wishGift.getUserWishGift();
                        // Passes the current room id, the wish owner's uid and the picked count,
                        // in that order.
                        presenter.sendWishGift(roomId, userInfo.getUid(), pickedCount);
                    }
                } else {
                    ToastUtils.show("Please choose who to help！");
                }
            }
        });

        view.findViewById(R.id.cancel_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelClick();
                }
            }
        });

        // Opens the wish's tips string in the web view activity; nothing happens while no wish is
        // set.
        view.findViewById(R.id.rule_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wishGift != null) {
                    HyWebViewActivity.start(getContext(), wishGift.getTips());
                }
            }
        });


        // A selection in the popup replaces pickedCount and refreshes its label right away.
        countPicker = new WishGiftCountPopup(new WishGiftCountPopup.OnCountSelectedListener() {
            @Override
            public void onSelected(int count) {
                pickedCount = count;
                updatePickedCount();
            }
        });

        // Assistance is enabled only for a wish whose owner is not the room owner, and the same
        // rule is applied again in onRefreshEvent.
        long ownerUid = RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner().getUid();
        UserInfo wishUserInfo = wishGift.getUserInfo();
        presenter.loadContributors(wishUserInfo.getUid(), 0, 20);
        if (ownerUid != wishUserInfo.getUid()) {
            presenter.setAssistEnabled(wishUserInfo.getUid(), true);
        }
        // Binds the wish passed to setWishGift first, then starts observing, so later LiveData
        // values overwrite that first render.
        bindWishGift(wishGift);

        observeWishGift(getHyActivity());
    }

    private void observeWishGift(FragmentActivity activity) {
        // Observed with the fragment's view as lifecycle owner, so updates arrive only while this
        // view lives.
        RoomEngine.getInstance().getRoomViewModel(activity).getWishGift().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                onWishGiftChanged((RoomWishGift) o);
            }

            public void onWishGiftChanged(RoomWishGift roomWishGift) {
                // An update with a positive active id and active status 1 closes the detail
                // through the listener instead of rebinding it.
                if (roomWishGift.getActiveId() > 0 && roomWishGift.getActiveStatus() == 1) {
                    if (listener != null) {
                        listener.onCancelClick();
                    }
                    return;
                }

                // Only an update for the user shown here replaces the local wish. Updates for
                // other users are ignored, so the screen never switches to another person's wish.
                if (wishGift != null && wishGift.getUserInfo().getUid() == roomWishGift.getUserInfo().getUid()) {
                    wishGift = roomWishGift;
                    bindWishGift(wishGift);
                }

            }
        });
    }

    /**
     * Renders a wish into the views. It is called on first display and on every matching update,
     * so each branch sets visibility and enabled state for both outcomes rather than relying on
     * the layout defaults.
     */
    private void bindWishGift(RoomWishGift wishGift) {
        updatePickedCount();

        UserWishGift userWishGift = wishGift.getUserWishGift();
        GiftInfo giftInfo = userWishGift.getGiftInfo();
        ImageUtil.loadImage(getContext(), giftInfo.getUrl(), giftIconView);
        // Shows the wish's target value (total), not the amount collected so far.
        wishCountView.setText(""+userWishGift.getTotalValue());

        if (userWishGift.getStatus() == 2) { //心愿达成
            progressText1.setText("心愿达成！");
            progressText1.setVisibility(View.VISIBLE);
            progressText2.setVisibility(View.GONE);
        } else {
            // Remaining stars are total minus current: for a total of 500 and a current of 320 the
            // label shows 180.
            long stillNeed = userWishGift.getTotalValue() - userWishGift.getCurrentValue();
            progressText1.setText(String.format("还差%d心愿星", stillNeed));
            progressText1.setVisibility(View.VISIBLE);

            // Server time is divided by 1000 to compare it with getDownTime, and the difference is
            // turned into days. For example, 90000 s left is about 1.04 days and is shown as 2
            // after ceil; a deadline already passed is clamped to 0 and shows 0.
            long curServerTime = ServerTime.getServerTime() / 1000;
            float leaveTime = (float) ((wishGift.getDownTime() - curServerTime) / 60. / 60. / 24);
            if (leaveTime < 0) {
                leaveTime = 0;
            }
            progressText2.setText(String.format("剩余%d天", (long) Math.ceil(leaveTime)));
            progressText2.setVisibility(View.VISIBLE);
        }

        // Whole percentage, with a zero total mapped to 0 to avoid dividing by zero. A current of
        // 30 of 120 gives 3000 / 120 = 25, and the bar max is fixed at 100 so the value is used
        // directly.
        int progress = userWishGift.getTotalValue() > 0 ? (int)(userWishGift.getCurrentValue() * 100 / userWishGift.getTotalValue()) : 0;
        progressBar.setMax(100);
        progressBar.setProgress(progress);

        // The owner sees the friends list entry and no assistance controls. The create button
        // appears only in the status-2 branch, the same one that shows the completion text.
        if (isOwnWish) {
            titleView.setText("我的心愿礼物");
            descriptionView.setText("赠送心愿星可助力达成心愿哦（1心愿星=1钻石）");
            friendsListView.setVisibility(View.VISIBLE);

            assistanceLayout.setVisibility(View.GONE);
            if (wishGift.getUserWishGift().getStatus() == 2) {
                createButton.setVisibility(View.VISIBLE);
            } else {
                createButton.setVisibility(View.GONE);
            }

        } else {
            titleView.setText(String.format("%s的心愿礼物", wishGift.getUserInfo().getName()));
            descriptionView.setText("赠送心愿星可助力达成心愿哦（1心愿星=1钻石）");
            friendsListView.setVisibility(View.GONE);

            createButton.setVisibility(View.GONE);
            assistanceLayout.setVisibility(View.VISIBLE);
            // For someone else's wish in status 2, the assistance block stays visible but is
            // dimmed, and both the send button and the count picker stop taking clicks.
            if (wishGift.getUserWishGift().getStatus() == 2) {
                ViewCompat.setAlpha(assistanceLayout, 0.2f);
                assistanceButton.setEnabled(false);
                pickerCountLayout.setEnabled(false);
            } else {
                ViewCompat.setAlpha(assistanceLayout, 1.0f);
                assistanceButton.setEnabled(true);
                pickerCountLayout.setEnabled(true);
            }
        }
    }

    /**
     * Formats the count as a plain decimal integer, so 1 shows as "1".
     */
    private void updatePickedCount() {
        pickerCountView.setText(String.format("%d", pickedCount));
    }

    /**
     * Disables assistance for the shown wish owner whenever a wish is set, matching the enabling
     * done in onViewCreated and onRefreshEvent.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wishGift != null) {
            long wishUid = wishGift.getUserInfo().getUid();
            presenter.setAssistEnabled(wishUid, false);
        }
    }

    /**
     * Must be called before the view is created, because onViewCreated reads wishGift and its user
     * without a null check. The gift must be non-null, since its user uid is read here.
     */
    public void setWishGift(RoomWishGift gift, WishGiftDetailListener listener) {
        wishGift = gift;
        this.listener = listener;
        isOwnWish = LoginManager2.getInstance().getUid() == wishGift.getUserInfo().getUid();
    }

    /**
     * An empty or null list makes the strip INVISIBLE rather than GONE, so it keeps its space and
     * the layout does not jump.
     */
    @Override
    public void onContributorsLoaded(List<WishGiftContributorInfo> contributorInfoList) {
        super.onContributorsLoaded(contributorInfoList);
        if (contributorInfoList != null && !contributorInfoList.isEmpty()) {
            contributorsList.setVisibility(View.VISIBLE);
            contributorsAdapter.setData(contributorInfoList);
        } else {
            contributorsList.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * After a send, the first 20 contributors are reloaded so the strip shows the new ranking. A
     * positive sendBackCoin shows a dialog with the amount that was returned.
     */
    @Override
    public void onGiftSent(WishGiftInfo wishGiftInfo, long successCount, long sendBackCoin, long currentCount) {
        super.onGiftSent(wishGiftInfo, successCount, sendBackCoin, currentCount);
        if (wishGift != null && presenter != null) {
            UserInfo wishUserInfo = wishGift.getUserInfo();
            presenter.loadContributors(wishUserInfo.getUid(),0, 20);
        }

        if (sendBackCoin > 0) {
            CommonDialogs.createSimpleDialog(getContext(), String.format("The number of the other party's wish bottles has reached the upper limit, and the excess %d diamonds have been returned to your account", sendBackCoin));
        }
    }

    @Override
    public void onSendError(String message) {
        super.onSendError(message);
        ToastUtils.show(message);
    }

    @Override
    public void onHelpError(String message) {
        super.onHelpError(message);
        ToastUtils.show(message);
    }

    /**
     * Called from contributor rows through their soft reference to this fragment.
     */
    private void openUserAccount(UserInfo UserInfo) {
        HyAccountActivity.start(getContext(), UserInfo);
    }

    /**
     * Repeats the contributor load and the assistance rule from onViewCreated for the current
     * wish.
     */
    @Override
    protected void onRefreshEvent() {
        long ownerUid = RoomEngine.getInstance().getRoomData().getRoomInfo().getOwner().getUid();
        UserInfo wishUserInfo = wishGift.getUserInfo();
        presenter.loadContributors(wishUserInfo.getUid(),0, 20);
        if (ownerUid != wishUserInfo.getUid()) {
            presenter.setAssistEnabled(wishUserInfo.getUid(), true);
        }
    }

    /**
     * Row for one contributor. It holds the fragment only through a SoftReference, so a row does
     * not keep the fragment strongly reachable, and a tap after the reference is cleared does
     * nothing.
     */
    static class ContributorViewHolder extends RecyclerListAdapter.BaseViewHolder<WishGiftContributorInfo> {
        private SoftReference<WishGiftDetailFragment> hostRef;
        private ImageView avatarView;
        private TextView valueText;

        public ContributorViewHolder(ViewGroup parent, WishGiftDetailFragment fragment) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.wish_gift_contributors_list_item, parent, false));
            hostRef = new SoftReference<>(fragment);
            avatarView = itemView.findViewById(R.id.avatar_view);
            valueText = itemView.findViewById(R.id.value_text);
        }

        @Override
        public void bind(WishGiftContributorInfo data, int position) {
            final UserInfo UserInfo = data.getUserInfo();
            float value = data.getSendValue();
            ImageUtil.loadCenterCropped(itemView.getContext(), UserInfo.getIcon(), avatarView);
            // Compact value text: 123456 shows as "123k" (whole thousands, truncated), 12345 as
            // "12.3k", 1234 as "1.23k", and 999 or less as the plain integer.
            if (value > 99999) {
                int k = (int) (value / 1000);
                valueText.setText(k + "k");
            } else if (value > 9999) {
                valueText.setText(String.format("%.1fk", value / 1000));
            } else if (value > 999) {
                valueText.setText(String.format("%.2fk", value / 1000));
            } else {
                valueText.setText(String.valueOf((int)value));
            }

            // The first three positions each get their own fill colour and all later rows share
            // one. If the background is not a GradientDrawable the row's background is removed.
            GradientDrawable gradientDrawable = (GradientDrawable) valueText.getBackground();
            if (gradientDrawable != null) {
                if (position == 0) {
                    gradientDrawable.setColor(Color.parseColor("#D9A44A"));
                } else if (position == 1) {
                    gradientDrawable.setColor(Color.parseColor("#C4C4C4"));
                } else if (position == 2) {
                    gradientDrawable.setColor(Color.parseColor("#C88465"));
                } else {
                    gradientDrawable.setColor(Color.parseColor("#7E7BEA"));
                }
            } else {
                valueText.setBackgroundResource(0);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hostRef != null && hostRef.get() != null) {
                        hostRef.get().openUserAccount(UserInfo);
                    }
                }
            });
        }
    };
}
