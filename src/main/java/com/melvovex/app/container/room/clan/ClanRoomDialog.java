/*
 * Shows a bottom dialog listing the rooms of one clan, with paging driven by
 * ClanRoomListPresenter. show() stores the clan and a listener; initView closes the dialog when no
 * clan is set, otherwise it builds the presenter, wires the refresh layout and calls autoRefresh,
 * whose onRefresh asks the presenter for the first page by family id. The presenter answers
 * through showRooms or showError, which fill the adapter and stop the refresh and load-more
 * spinners. The room view model's clan info is observed to update the member count or close the
 * dialog, and room taps go from each row to the dialog's listener.
 */
package com.melvovex.app.container.room.clan;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.clan.MyClanInfo;
import com.melvovex.app.model.room.clan.ClanRoomListItemInfo;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 家族房间弹框
 */
public class ClanRoomDialog extends BaseBottomDialog<ClanRoomListPresenter> implements ClanRoomContract.ClanRoomView {
    private TextView clanNameView;
    private TextView memberCountView;
    private View emptyView;

    /**
     * Set by show(); initView and both paging callbacks read its family id, so initView closes the
     * dialog when it is null before any of them are wired.
     */
    private MyClanInfo clanInfo;
    private SmartRefreshLayout refreshLayout;
    /**
     * Cleared in dismissDialog, so row taps and the clan button do nothing after dismissal.
     */
    ClanRoomListener listener;

    /**
     * Maps ClanRoomListItemInfo items to ClanRoomViewHolder. Each holder gets a listener that
     * reads the dialog's listener at tap time, so a listener replaced or cleared later is still
     * honoured. Its clan-info callback is empty because rows only report room taps.
     */
    private RecyclerListAdapter roomAdapter = new RecyclerListAdapter() {
        {
            register(ClanRoomListItemInfo.class, new ViewHolderCreator<BaseViewHolder>() {
                @Override
                public ClanRoomViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new ClanRoomViewHolder(parent, new ClanRoomListener() {
                        @Override
                        public void onRoomClick(ClanRoomListItemInfo item) {
                            if (ClanRoomDialog.this.listener != null) {
                                ClanRoomDialog.this.listener.onRoomClick(item);
                            }
                        }

                        @Override
                        public void onClanInfoClick(MyClanInfo clanInfo) {
                        }
                    });
                }
            });
        }
    };

    /**
     * Pull-down refresh and pull-up load more both ask the presenter for the clan with this family
     * id; results come back through showRooms or showError.
     */
    private com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener refreshListener = new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            presenter.refresh(clanInfo.getBaseInfo().getFamilyId());
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            presenter.loadMore(clanInfo.getBaseInfo().getFamilyId());
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.room_clan_dialog;
    }

    @Override
    public void initView(View view) {
        // Without a clan there is no family id to page with, so the dialog closes before the
        // presenter and listeners are set up.
        if (clanInfo == null) {
            dismissDialog();
            return;
        }
        setPresenter(new ClanRoomListPresenter(this));
        clanNameView = view.findViewById(R.id.clan_name);
        memberCountView = view.findViewById(R.id.clan_member);
        clanNameView.setText(clanInfo.getBaseInfo().getFamilyName());
        view.findViewById(R.id.clan_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClanInfoClick(clanInfo);
                }
            }
        });
        emptyView = view.findViewById(R.id.empty_view);

        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(roomAdapter);

        refreshLayout = view.findViewById(R.id.refresh_layout);
        MyRefreshHead header = new MyRefreshHead(getContext());
        header.setPrimaryColors(getResources().getColor(R.color.gray));
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Load more runs only on a pull gesture, not automatically on reaching the end of the
        // list.
        refreshLayout.setEnableAutoLoadMore(false);

        // A short list that does not fill the view cannot trigger load more.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshLoadMoreListener(refreshListener);
        // Triggers onRefresh, which requests the first page; this is how the list is first filled.
        refreshLayout.autoRefresh();

        observeRoomInfo(getActivity());
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog() {

    }

    private void observeRoomInfo(FragmentActivity activity){
        // Observing with the dialog as lifecycle owner ties the subscription to the dialog's
        // lifecycle.
        RoomEngine.getInstance().getRoomViewModel(activity).getClanInfo().observe(this, new Observer() {
            @Override
            public void onChanged(Object o)
            {
                updateClanInfo(((MyClanInfo) o));
            }

            public void updateClanInfo(MyClanInfo clanInfo)
            {
                // Updates are ignored when not in a room, leaving the count and the dialog as they
                // are.
                if(!RoomEngine.getInstance().isInRoom()){
                    return;
                }

                // Clan info turning null while in a room closes the dialog.
                if (clanInfo==null){
                    dismissDialog();
                    return;
                }
                memberCountView.setText(""+clanInfo.getRoomNum());
            }
        });
    }


    /**
     * Shows the dialog through show2, then stores the clan and listener that initView and the
     * callbacks read.
     */
    public void show(FragmentManager manager, MyClanInfo clanInfo, ClanRoomListener listener) {
        super.show2(manager);
        this.clanInfo = clanInfo;
        this.listener = listener;
    }

    /**
     * A failure in the parent dismiss is printed and swallowed, so the listener is cleared in
     * every case.
     */
    @Override
    public void dismissDialog() {
        try {
            super.dismissDialog();
        }catch (Exception e){
            e.printStackTrace();
        }
        listener = null;
    }

    @Override
    public void showRooms(List<ClanRoomListItemInfo> horRoomInfoItems, long roomNum, boolean isLoad, boolean hasMore) {
        // Stops the pull-down spinner for first pages and later pages alike.
        refreshLayout.finishRefresh();
        memberCountView.setText(""+roomNum);
        if (isLoad) {
            roomAdapter.clear();
        }
        roomAdapter.addAll(horRoomInfoItems);
        if (roomAdapter.getItemCount() > 0) {
            // hasMore picks the refresh-layout call: no more pages takes
            // finishLoadMoreWithNoMoreData(), and more pages takes finishLoadMore().
            if (!hasMore) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            emptyView.setVisibility(View.GONE);
        } else {
            // With no rows, load more is closed normally and the empty view replaces the list.
            refreshLayout.finishLoadMore();
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomDialogWhitAnim;
    }

    @Override
    public void showError(String errorMessage) {
        // Both spinners are stopped because the failed request could have come from either
        // gesture.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils.showToast(errorMessage);
    }

    /**
     * Implemented by the caller of show(); onRoomClick comes from a list row and onClanInfoClick
     * from the clan button.
     */
    public interface ClanRoomListener {
        //点击房间
        void onRoomClick(ClanRoomListItemInfo info);

        //点击家族信息
        void onClanInfoClick(MyClanInfo info);
    }

    /**
     * Binds one room row; the listener it receives is the adapter's forwarder, not the caller's
     * listener directly.
     */
    static class ClanRoomViewHolder extends RecyclerListAdapter.BaseViewHolder<ClanRoomListItemInfo> {
        private ImageView clanIconView;
        private ImageView roleIconView;
        private TextView roomNameView;
        private TextView roomChannelView;
        private TextView roomHotView;
        private View lockIconView;
        private TextView clanTitleView;
        private ClanRoomListener listener;

        public ClanRoomViewHolder(ViewGroup parent, ClanRoomListener listener) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_clan_list_item, parent, false));
            this.clanIconView = itemView.findViewById(R.id.clan_icon);
            this.roleIconView = itemView.findViewById(R.id.clan_role);
            this.roomNameView = itemView.findViewById(R.id.room_name);
            this.roomChannelView = itemView.findViewById(R.id.room_channel);
            this.roomHotView = itemView.findViewById(R.id.room_hot);
            this.lockIconView = itemView.findViewById(R.id.room_lock);
            this.clanTitleView = itemView.findViewById(R.id.clan_title);
            this.listener = listener;
        }

        @Override
        public void bind(ClanRoomListItemInfo info, int position) {
            // Layout params and visibility are reset on every bind so a recycled row always fills
            // the width and wraps its content.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemView.setVisibility(View.VISIBLE);
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            itemView.setLayoutParams(params);

            ImageUtil.loadCenterCropped(itemView.getContext(), info.getOwner().getIcon(), clanIconView);
            roomNameView.setText(info.getName());
            roomChannelView.setText(info.getChannelName());
            roomHotView.setText(info.getHot() + "");
            // Role 1 shows the president icon and role 2 the vice-president icon; any other role
            // shows the title text if present, else neither. Every branch sets both views because
            // rows are recycled.
            if (info.getRole() == 1) {
                clanTitleView.setVisibility(View.GONE);
                roleIconView.setVisibility(View.VISIBLE);
                roleIconView.setImageResource(R.mipmap.icon_clan_president);
            } else if (info.getRole() == 2) {
                clanTitleView.setVisibility(View.GONE);
                roleIconView.setVisibility(View.VISIBLE);
                roleIconView.setImageResource(R.mipmap.icon_clan_vice_president);
            } else if (!TextUtils.isEmpty(info.getTitle())) {
                roleIconView.setVisibility(View.GONE);
                clanTitleView.setVisibility(View.VISIBLE);
                clanTitleView.setText(info.getTitle());
            } else {
                roleIconView.setVisibility(View.GONE);
                clanTitleView.setVisibility(View.GONE);
            }
            // The lock icon marks rooms that have a password set.
            lockIconView.setVisibility(info.isPwdSet() ? View.VISIBLE : View.GONE);

            // The click listener is replaced on each bind so it always reports the item currently
            // shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRoomClick(info);
                    }
                }
            });
        }
    }
}
