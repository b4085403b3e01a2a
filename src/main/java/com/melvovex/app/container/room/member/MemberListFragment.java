/*
 * Shows a room's online members as a paged list with pull-to-refresh and load-more, fed by a
 * MemberPagePresenter. A refresh requests offset 0 and replaces the shared member list; a
 * load-more requests from the current item count minus one and appends. Each successful page is
 * reported to the host RoomMemberActivity2 and has stealth users removed. It then sets the refresh
 * layout's no-more-data state and toggles an empty-state label. The adapter's option menu leads to
 * a kick-out dialog whose answer is handed back to the host activity.
 */
package com.melvovex.app.container.room.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.room.RoomMemberInfo;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.kareluo.ui.OptionMenuView;

public class MemberListFragment extends HyBaseFragment<MemberContract.MemberPresenter> implements MemberContract.MemberView {

    private RoomMemberAdapter memberAdapter;

    /**
     * The same list instance is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<RoomMemberInfo> members = new ArrayList<>();

    private long roomId;

    private int roomType;

    private SmartRefreshLayout refreshLayout;

    /**
     * Every request asks for 20 members.
     */
    private final int pageSize = 20;

    private TextView emptyView;

    /**
     * The argument keys written here must match the ones read in onViewCreated.
     */
    public static MemberListFragment newInstance(long roomId, int roomType) {

        MemberListFragment fragment = new MemberListFragment();
        Bundle args = new Bundle();
        args.putLong("extra_roomid", roomId);
        args.putInt("extra_type", roomType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.room_member_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing argument falls back to 0 for both the room id and the room type.
        roomId = getArguments().getLong("extra_roomid", 0);
        roomType = getArguments().getInt("extra_type", 0);

        emptyView = view.findViewById(R.id.empty_view);
        emptyView.setText("There are currently no online users in the party");

        memberAdapter = new RoomMemberAdapter(members, roomType);
        memberAdapter.setActionListener(new RoomMemberAdapter.OnMemberActionListener() {
            @Override
            public void onMemberIconClick(RoomMemberInfo member) {
                HyAccountActivity.start(getActivity(), member.getBaseInfo());
            }

            @Override
            public void onMemberOptionClick(View anchor, final RoomMemberInfo member) {
                // A menu title exists only for room type 1; for other types the resource id stays
                // 0.
                int titleResId = 0;
                if (roomType == 1) {
                    titleResId = R.string.room_seat_options_kick_out_room;
                }
                showOptionMenu(anchor, titleResId, new OptionMenuView.OnOptionMenuClickListener() {
                    @Override
                    public boolean onOptionMenuClick(int position, me.kareluo.ui.OptionMenu item) {
                        CommonDialogs.showKickOutRoomDialog(getActivity(), member.getBaseInfo().getName(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog's clicked view carries a Boolean tag that becomes
                                // kickOut; with no tag nothing is sent to the host activity.
                                Object tag = view.getTag();
                                if (tag != null) {
                                    boolean kickOut = (boolean) tag;
                                    ((RoomMemberActivity2) getActivity()).selectRoomMember(member, kickOut);
                                }
                            }
                        });
                        return true;
                    }
                });
            }

            @Override
            public void onMemberItemClick(RoomMemberInfo member) {
                HyAccountActivity.start(getActivity(), member.getBaseInfo());
            }
        });

        RecyclerView memberListView = view.findViewById(R.id.list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        memberListView.setLayoutManager(linearLayoutManager);
        memberListView.setAdapter(memberAdapter);

        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                //load more
                presenter.loadMembers(roomId, memberAdapter.getItemCount() - 1, pageSize, true);
            }

            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                // Offset 0 with the flag true makes the presenter put the room owner at the head
                // of the page.
                presenter.loadMembers(roomId, 0, pageSize, true);
            }
        });


        // The presenter is set before autoRefresh, whose refresh callback calls
        // presenter.loadMembers.
        setPresenter(new MemberPagePresenter(this));

        refreshLayout.autoRefresh();
    }

    /**
     * Walks backwards so a removal does not shift entries that have not been checked yet. The list
     * passed in is modified in place and returned. Every entry must have non-null base info,
     * because isStealth is called on it.
     */
    private List<RoomMemberInfo> filterStealth(List<RoomMemberInfo> roomMemberList) {
        for (int i = roomMemberList.size() - 1; i >= 0; i--) {
            RoomMemberInfo memberInfo = roomMemberList.get(i);
            if (memberInfo.getBaseInfo().isStealth()) {
                roomMemberList.remove(memberInfo);
            }
        }
        return roomMemberList;
    }

    @Override
    public void onGetRoomMemberListSucceed(List<RoomMemberInfo> roomMemberList, int total, long touriseNum, boolean show) {
        // A false flag means the page came from offset 0, so the old rows are dropped before the
        // new ones are added.
        if (!show) {
            members.clear();
        }

        ((RoomMemberActivity2) getActivity()).updateRoomMember(total);

        //过滤隐身用户
        roomMemberList = filterStealth(roomMemberList);

        members.addAll(roomMemberList);
        // The flag is true once loaded rows reach the total, for example 25 of 25. No-more-data is
        // then set unless the last row has no base info.
        boolean hasmore = members.size() >= total;
        if (hasmore) {
            RoomMemberInfo lastMember = members.isEmpty() ? null : members.get(members.size() - 1);
            if (lastMember == null || lastMember.getBaseInfo() != null) {
                refreshLayout.setNoMoreData(true);
            } else {
                refreshLayout.setNoMoreData(false);
            }
        } else {
            refreshLayout.setNoMoreData(false);
        }
        memberAdapter.notifyDataSetChanged();

        // Both are finished whatever triggered the load, because this callback does not know which
        // one did.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (memberAdapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetRoomMemberListFail(String errmsg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils.show(errmsg);

        // This text is not reset later; a success only toggles the label's visibility, so the
        // failure text stays on a later empty result.
        emptyView.setText("获取在线用户列表失败");
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Both loading hooks do nothing here; progress is shown by the refresh layout itself.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Builds a one-item popup from the given title resource and anchors it at v; the listener
     * receives the item's click.
     */
    private void showOptionMenu(View v, int resId, OptionMenuView.OnOptionMenuClickListener listener) {
        me.kareluo.ui.PopupMenuView builder = new me.kareluo.ui.PopupMenuView(getActivity());
        builder.setSites(1);
        List<me.kareluo.ui.OptionMenu> menus = new ArrayList<>();
        menus.add(new me.kareluo.ui.OptionMenu(resId));
        if (menus.isEmpty()) {
            return;
        }
        builder.setMenuItems(menus);
        builder.setOnMenuClickListener(listener);
        builder.show(v);
    }

}
