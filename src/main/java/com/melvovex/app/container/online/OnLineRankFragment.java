/*
 * Shows a ranked list of users for one activity and lets the viewer send flowers or eggs to ranked
 * users. onSelected or onRefresh pushes the scope, type and activity id into OnLineRankViewModel
 * and calls postInit. The resulting paged list goes to OnLineRankAdapter, and each load-status
 * change fills in the viewer's own rank line. A row's more button opens a popup whose send action
 * goes to OnLineRankPresenter, which then calls onStatusChanged with rising counts to animate a
 * badge. The fragment shares three fields with its collaborators: scrollPending with the adapter,
 * rankType with the row holders, and popupOffset between the popup and the animation.
 */
package com.melvovex.app.container.online;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.content.PrefsHelper;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.arepository.page.RetryCallback;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.account.IntCallback;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.DensityUtil;
import com.melvovex.app.manager.LoginManager;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.OnLineInfo;
import com.melvovex.app.ui.error.ErrorActivity;
import com.melvovex.app.ui.widget.online.OnLineAnimationItem;
import com.melvovex.app.ui.widget.online.OnLineLayout;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;

import java.lang.ref.SoftReference;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class OnLineRankFragment extends HyBaseFragment<OnLineListeners.OnGiftRecordListener> implements SwipeRefreshLayout.OnRefreshListener,
        IntCallback, OnLineListeners.OnStateListener {
    private TextView rankText;
    private View emptyView;
    private View orderLayout;
    private View giftHistoryView;
    private OnLineRankViewModel viewModel;
    private OnLineInfo info;
    private RecyclerView recyclerView = null;
    /**
     * Stays false until a selection starts a reload; while it is false, list changes leave the
     * empty view untouched.
     */
    boolean scrollPending = false;
    private OnLineRankViewModel.RankSummary rankSummary = null;
    /**
     * Receives the load-more state only when the status reports more pages.
     */
    private OnLoadStateListener loadStateListener = null;
    private OnLineAnimationItem animationItem;

    /**
     * Built at construction time, before viewModel exists, so the retry callback checks for null.
     */
    private PagedRecyclerAdapter adapter = new OnLineRankAdapter(this, new RetryCallback() {
        @Override
        public void retry() {
            if (viewModel != null) {
                viewModel.reTryLoadMore();
            }
        }
    });
    /**
     * Vertical offset of the clicked row inside the list, saved by showGiftPopup and applied by
     * onStatusChanged.
     */
    private int popupOffset = 0;
    /**
     * Scope passed to the view model; row holders show the gift button only when it is nonzero.
     */
    int rankType = 0;
    /**
     * Time of the last selection that triggered a reload; it is used to debounce repeated
     * selections of the same type.
     */
    private long lastClickTime = 0;

    public void setLoadStateListener(OnLoadStateListener listener) {
        loadStateListener = listener;
    }

    /**
     * The argument keys written here are the ones read back by getInfo, getExtraType and
     * getExtraName.
     */
    public static OnLineRankFragment newInstance(OnLineInfo extra, int extraType, String name) {
        OnLineRankFragment fragment = new OnLineRankFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra", extra);
        args.putInt("extra_type", extraType);
        args.putString("extra_name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.online_order_child_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reset so that a recreated view does not toggle the empty view until a new selection is
        // made.
        scrollPending = false;
        viewModel = ViewModelProviders.of(this).get(OnLineRankViewModel.class);
        // Observed with the view lifecycle so that submissions stop when the view is destroyed and
        // the fragment itself stays alive.
        viewModel.getList().observe(getViewLifecycleOwner(), new Observer<PagedList<OnLineListeners.OnLineSeat>>() {
            @Override
            public void onChanged(PagedList<OnLineListeners.OnLineSeat> onLineListOnLineSeat) {
                adapter.submitList(onLineListOnLineSeat);
            }
        });
        // Must run after viewModel is set, because initViews observes its load-more status.
        initViews(view);
        setPresenter(new OnLineRankPresenter(this));
    }

    private void initViews(View view) {
        emptyView = view.findViewById(R.id.empty_view);
        recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
        GroupHeaderDecoration groupHeaderDecoration = new GroupHeaderDecoration(getActivity());
        GroupHeaderDecoration.HeaderCreator headerCreator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                // Both group paddings are 16dp and the divider line is 1dp, converted to pixels
                // for the current density.
                int padding = DensityUtil.dp2px(getActivity(), 16.0);
                int line = DensityUtil.dp2px(getActivity(), 1.0);
                return new GroupHeaderDecoration.HeaderSize(padding, padding, line);
            }
        };
        groupHeaderDecoration.putGroup(0, headerCreator, headerCreator);
        recyclerView.addItemDecoration(groupHeaderDecoration);
        // Item animations are off, so swapping the list does not animate rows.
        recyclerView.setItemAnimator(null);
        emptyView = view.findViewById(R.id.empty_view);
        rankText = view.findViewById(R.id.my_order);
        giftHistoryView = view.findViewById(R.id.online_gift_history);
        // Stays hidden until a rank summary reports that a gift is available; no shown code hides
        // it again afterwards.
        giftHistoryView.setVisibility(View.GONE);
        giftHistoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnLineGiftHistoryActivity.start(v.getContext(), getActivityId());
            }
        });
        orderLayout = view.findViewById(R.id.my_order_layout);
        animationItem = view.findViewById(R.id.animation_item);
        viewModel.getLoadMoreStatus().observe(getViewLifecycleOwner(), new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus pageLoadMoreStatus) {
                // The listener is told hasMore as status == 0, and only when the status says more
                // pages exist.
                if (pageLoadMoreStatus.hasMore()) {
                    if (loadStateListener != null) {
                        loadStateListener.onLoadStateChanged(pageLoadMoreStatus.getStatus() == 0);
                    }
                }
                // A nonzero status is treated as a finished load, and the summary the view model
                // built during that load is read here.
                if (pageLoadMoreStatus.getStatus() != 0) {
                    rankSummary = viewModel.getRankSummary();
                    if (rankSummary != null) {
                        // Three phrasings are chosen by rank: above 1000, zero or below (no rank),
                        // and otherwise the number itself; for example, rank 57 shows 57, and rank
                        // 1500 takes the first branch.
                        if (rankSummary.getRank() > 1000) {
                            rankText.setText("我的" + getExtraName() + "为" + CommonUtils.formatCount(rankSummary.getScore()) + "，目前排名在千里之外");
                        } else if (rankSummary.getRank() <= 0) {
                            rankText.setText("我的" + getExtraName() + "为" + CommonUtils.formatCount(rankSummary.getScore()) + "，目前没有排名");
                        } else {
                            rankText.setText("我的" + getExtraName() + "为" + CommonUtils.formatCount(rankSummary.getScore()) + "，目前排名" + rankSummary.getRank());
                        }
                        if (rankSummary.isGiftAvailable()) {
                            giftHistoryView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                adapter.setMoreStatus(pageLoadMoreStatus);
                // A failed error info is shown as a toast after the status is passed to the
                // adapter footer.
                if (pageLoadMoreStatus.getError() != null && !pageLoadMoreStatus.getError().getSuccess()) {
                    ToastUtils.show(pageLoadMoreStatus.getError().getMessage());
                }
            }
        });
    }

    /**
     * Cached after the first read; this assumes the arguments were set by newInstance.
     */
    private OnLineInfo getInfo() {
        if (info == null) {
            info = getArguments().getParcelable("extra");
        }
        return info;
    }

    private long getActivityId() {
        return getInfo().getId();
    }

    /**
     * Ongoing means started and not yet stopped; rows use it to decide whether the gift button
     * appears.
     */
    private boolean isOngoing() {
        return getInfo().isStart() && !getInfo().isStop();
    }

    private int getExtraType() {
        return getArguments().getInt("extra_type");
    }

    private String getExtraName() {
        return getArguments().getString("extra_name");
    }

    /**
     * Runs the same reload sequence as onSelected, but without the debounce, the scroll to the top
     * or setting scrollPending.
     */
    @Override
    public void onRefresh() {
        viewModel.setRankScope(rankType);
        viewModel.setRankType(getExtraType());
        viewModel.setActivityId(getActivityId());
        viewModel.postInit();
    }

    // Sums the tops of the view's parents up to (not including) the given ancestor.
    private int getOffsetInAncestor(View view, ViewGroup ancestor) {
        // The view's own top is skipped and the walk starts from its parent. For example, a button
        // in a content view at top 10, in a row at top 300, in the list gives 10 + 300 = 310. If
        // the ancestor is never reached, the walk sums every top up to the root.
        int top = 0;
        while (view.getParent() != null && view.getParent() instanceof View) {
            view = (View) view.getParent();
            if (view == ancestor) {
                break;
            }
            top += view.getTop();
        }
        return top;
    }

    private void showGiftPopup(View view, BaseInfo info) {
        // The offset is saved before the popup opens so that the later send animation can be
        // placed at this row.
        popupOffset = getOffsetInAncestor(view, recyclerView);
        PopupWindow mPopWindow = new PopupWindow(getContext());
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopWindow.setAnimationStyle(R.style.PopupAnimation);
        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        OnLineLayout layout = new OnLineLayout(getContext());
        // The left choice sends flowers with type scope 1, and the other choice sends eggs with
        // scope 2. Each kind has its own preference flag, which defaults to true, so the first
        // send of each kind asks for confirmation first.
        layout.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layout.isLeftSelected()) {
                    if (PrefsHelper.getBoolean("key_on_line_guide_flo", true)) {
                        showConfirmDialog("送鲜花", "收到鲜花的宝宝，人气值将会+" + layout.getCount(), layout.getCount(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming clears the flag, so later sends of this kind skip the
                                // dialog and go straight to the presenter.
                                PrefsHelper.putBoolean("key_on_line_guide_flo", false);
                                presenter.onGiftRecord(info, getActivityId(), rankType, getExtraType(), 1, layout.getCount());
                                if (mPopWindow != null && mPopWindow.isShowing()) {
                                    mPopWindow.dismiss();
                                }
                            }
                        });
                    } else {
                        presenter.onGiftRecord(info, getActivityId(), rankType, getExtraType(), 1, layout.getCount());
                        if (mPopWindow != null && mPopWindow.isShowing()) {
                            mPopWindow.dismiss();
                        }
                    }

                } else {
                    if (PrefsHelper.getBoolean("key_on_line_guide_egg", true)) {
                        showConfirmDialog("扔鸡蛋", "收到鸡蛋的宝宝，人气值将会-" + layout.getCount(), layout.getCount(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PrefsHelper.putBoolean("key_on_line_guide_egg", false);
                                presenter.onGiftRecord(info, getActivityId(), rankType, getExtraType(), 2, layout.getCount());
                                if (mPopWindow != null && mPopWindow.isShowing()) {
                                    mPopWindow.dismiss();
                                }
                            }
                        });
                    } else {
                        presenter.onGiftRecord(info, getActivityId(), rankType, getExtraType(), 2, layout.getCount());
                        if (mPopWindow != null && mPopWindow.isShowing()) {
                            mPopWindow.dismiss();
                        }
                    }
                }
            }
        });
        mPopWindow.setContentView(layout);
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        // Shown below the anchor but shifted up by 72dp, so it overlaps the anchor.
        mPopWindow.showAsDropDown(view, 0, -UIUtil.dip2px(getContext(), 72.0));
    }

    private void showConfirmDialog(String title, String message, int payCount, View.OnClickListener confirmLisenter) {
        // The dialog is shown before its window is configured; its content view is set last,
        // replacing the default layout.
        final AlertDialog cameraAlert = new AlertDialog.Builder(activity).create();
        cameraAlert.show();
        // Clearing these flags lets the dialog window take focus and input-method focus.
        cameraAlert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        cameraAlert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
        Window dialogWindow = cameraAlert.getWindow();
        dialogWindow.getAttributes().windowAnimations = 0;
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.dimAmount = 0.5f;
        dialogWindow.setAttributes(lp);
        View view = LayoutInflater.from(activity).inflate(R.layout.online_guide_dialog_layout, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        TextView titleView = view.findViewById(com.dl7.tag.R.id.title);
        titleView.setText(title);
        TextView messageView = view.findViewById(R.id.message);
        messageView.setText(message);
        TextView payView = view.findViewById(R.id.pay_count);
        // Concatenated with an empty string so that the int is shown as text and not read as a
        // resource id.
        payView.setText("" + payCount);
        TextView cancel = view.findViewById(R.id.btn_n);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraAlert.dismiss();
            }
        });
        TextView delete = view.findViewById(R.id.btn_p);
        delete.setText("确认支付，以后不再提醒");
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the callback runs; cancelling only closes the dialog
                // and leaves the gift popup open.
                cameraAlert.dismiss();
                if (confirmLisenter != null) {
                    confirmLisenter.onClick(v);
                }
            }
        });
        dialogWindow.setContentView(view);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog() {

    }

    /**
     * Called once per presenter tick with a count that rises toward the sent amount; show is true
     * for flowers, which gives the up icon and "+".
     */
    @Override
    public void onStatusChanged(boolean show, int count) {
        animationItem.setTranslationY(popupOffset);
        if (show) {
            animationItem.setItem(R.mipmap.online_gift_up, "+");
        } else {
            animationItem.setItem(R.mipmap.online_gift_down, "-");
        }
        animationItem.setCount(count);
    }

    @Override
    public void onLoaded(ErrorInfo info) {
        // Successful results are ignored. Code 21001 opens the error screen from the application
        // context, and any other failure becomes a toast.
        if (!info.getSuccess()) {
            if (21001 == info.getCode()) {
                ErrorActivity.show(HyApplicationProxy.getInstance().getApplicationContext(), info.getCode());
            } else {
                ToastUtils.show(info.getMessage());
            }

        }
    }

    /**
     * hasMore carries status == 0 from the load-more observer.
     */
    interface OnLoadStateListener {
        void onLoadStateChanged(boolean hasMore);
    }

    final void updateEmptyView() {
        if (emptyView != null) {
            // The empty view is shown only while the adapter reports no items, and nothing happens
            // before the view exists.
            if (adapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    private int getRankType() {
        return rankType;
    }

    /**
     * Invoked when a rank type is picked. A different type always reloads, while the same type
     * reloads only when more than 1000 ms have passed since the last reload.
     */
    @Override
    public void onSelected(int type) {
        long now = System.currentTimeMillis();
        boolean needRefresh = false;
        // the same type selected again within a second does not reload
        if (rankType == type) {
            // For example, reselecting at 5500 ms after a reload at 5000 ms gives 500, which is at
            // most 1000, so nothing happens and lastClickTime stays 5000.
            if (Math.abs(now - lastClickTime) <= 1000) {
                needRefresh = false;
            } else {
                needRefresh = true;
            }
        } else {
            rankType = type;
            needRefresh = true;
        }
        if (needRefresh) {
            lastClickTime = now;
            // Before the view exists, the new type is stored but nothing is loaded.
            if (recyclerView != null) {
                scrollPending = true;
                // Jumping to the top first means the reloaded list starts at rank 1, and
                // scrollPending lets the adapter update the empty view.
                recyclerView.scrollToPosition(0);
                viewModel.setRankScope(rankType);
                viewModel.setRankType(getExtraType());
                viewModel.setActivityId(getActivityId());
                viewModel.postInit();
            }
        }

    }

    public void setOrderLayoutOffset(int offset) {
        // The offset is measured from one layout height above the layout's position. For example,
        // with a height of 120, an offset of 0 moves it up by 120, and an offset of 120 leaves it
        // in place.
        orderLayout.setTranslationY(offset - orderLayout.getHeight());
    }

    /**
     * Binds one ranked user; the owning fragment is held through a SoftReference, and each use
     * checks that it is still there.
     */
    static class OnLineOrderViewHolder extends RecyclerListAdapter.BaseViewHolder<OnLineListeners.OnLineSeat> {
        private ImageView avatarView;
        private TextView nameView;
        private TextView signView;
        private ImageView levelIconView;
        private ImageView genderView;
        private TextView valueView;
        private View moreView;
        private FrameLayout hatView;
        private View contentView;
        private int horizontalPadding;

        private SoftReference<OnLineRankFragment> fragmentRef;

        public OnLineOrderViewHolder(ViewGroup parent, OnLineRankFragment ownerFragment) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.online_order_item, parent, false));

            fragmentRef = new SoftReference<OnLineRankFragment>(ownerFragment);
            contentView = itemView.findViewById(me.kareluo.ui.R.id.content);
            avatarView = itemView.findViewById(com.dl7.tag.R.id.icon);
            nameView = itemView.findViewById(R.id.name);
            valueView = itemView.findViewById(R.id.value);
            signView = itemView.findViewById(R.id.sign);
            levelIconView = itemView.findViewById(R.id.level_icon);
            genderView = itemView.findViewById(R.id.gender);
            hatView = itemView.findViewById(R.id.hat);
            moreView = itemView.findViewById(R.id.more);
            horizontalPadding = itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_default_padding_lr);
        }

        @Override
        public void bind(final OnLineListeners.OnLineSeat item, int pos) {
            // The value column shows the 1-based seat, not the score.
            valueView.setText(String.valueOf(item.seat));
            nameView.setText(item.user.getName());
            signView.setText(item.user.getSign());
            // An empty signature falls back to a placeholder string resource.
            if (TextUtils.isEmpty(item.user.getSign())) {
                signView.setText(R.string.sign_empty);
            } else {
                signView.setText(item.user.getSign());
            }
            // The level icon is loaded only when the level has a name; otherwise it is hidden.
            if (TextUtils.isEmpty(item.user.getLevel().getName())) {
                levelIconView.setVisibility(View.GONE);
            } else {
                levelIconView.setVisibility(View.VISIBLE);
                ImageUtil.loadWithGlideDefault(itemView.getContext(), item.user.getLevel().getIcon(), levelIconView);
            }
            ImageUtil.loadCenterCropped(itemView.getContext(), item.user.getIcon(), avatarView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(v.getContext(), item.user);
                }
            });
            // The gift button appears only for a nonzero rank type, when the row is not the
            // logged-in user, when the extra type is 2 and when the activity is ongoing. The
            // content loses its right padding to make room for the button.
            if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get().getRankType() != 0 && item.user.getUid() != LoginManager.getInstance().getUid()
                    && fragmentRef.get().getExtraType() == 2 &&fragmentRef.get().isOngoing()) {
                moreView.setVisibility(View.VISIBLE);
                contentView.setPadding(horizontalPadding, 0, 0, 0);
            } else {
                moreView.setVisibility(View.GONE);
                contentView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
            }
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fragmentRef == null || fragmentRef.get() == null) {
                        return;
                    }
                    // The inner anchor is passed so that the popup and its offset are computed
                    // from that child, not from the button itself.
                    fragmentRef.get().showGiftPopup(v.findViewById(R.id.more_pisition), item.user);
                }
            });
            // Seats 1 to 3 get a crown foreground and no gender icon. Other seats clear the
            // foreground and show gender for sex 0 or 1. Both branches reset these views because
            // holders are recycled.
            if (item.seat <= 3) {
                switch (item.seat) {
                    case 1:
                        hatView.setForeground(hatView.getResources().getDrawable(R.mipmap.online_order_1));
                        break;
                    case 2:
                        hatView.setForeground(hatView.getResources().getDrawable(R.mipmap.online_order_2));
                        break;
                    case 3:
                        hatView.setForeground(hatView.getResources().getDrawable(R.mipmap.online_order_3));
                        break;
                }
                genderView.setImageResource(0);
            } else {
                hatView.setForeground(null);
                if (genderView != null) {
                    if (item.user.getSex() == 0) {
                        genderView.setImageResource(R.mipmap.circle_girl);
                    } else if (item.user.getSex() == 1) {
                        genderView.setImageResource(R.mipmap.circle_boy);
                    } else {
                        genderView.setImageResource(0);
                    }
                }
            }
        }
    }

}
