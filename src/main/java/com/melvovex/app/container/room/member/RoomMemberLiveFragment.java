/*
 * Shows a room's live member list page by page through LiveContributionPresenter. Refresh asks for
 * offset 0 and load-more for the current row count, both with a page size of 20. The presenter
 * replies through onGetRoomMemberListSucceed or onGetRoomMemberListFail. The success path merges
 * rows into the shared members list, sets the no-more-data flag, notifies the adapter, toggles the
 * empty view and reports the total to the host RoomMemberLiveActivity. The option button opens the
 * kick-out dialog directly.
 */
package com.melvovex.app.container.room.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RoomMemberLiveFragment extends HyBaseFragment<MemberContract.MemberPresenter>
        implements MemberContract.MemberView {

    private TextView emptyView;
    private SmartRefreshLayout refreshLayout;
    private MemberListAdapter adapter;
    /**
     * Shared with the adapter by reference; rows are added or cleared here and the adapter is then
     * notified.
     */
    private List<RoomMemberInfo> members = new ArrayList<>();
    private long roomId;
    private int type;
    private final int pageSize = 20;

    /**
     * onViewCreated reads these arguments without a null check, so create the fragment through
     * this method.
     */
    public static RoomMemberLiveFragment newInstance(long roomId, int type) {
        RoomMemberLiveFragment fragment = new RoomMemberLiveFragment();
        Bundle args = new Bundle();
        args.putLong("extra_roomid", roomId);
        args.putInt("extra_type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.room_member_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        roomId = getArguments().getLong("extra_roomid", 0);
        type = getArguments().getInt("extra_type", 0);

        emptyView = (TextView) view.findViewById(R.id.empty_view);
        emptyView.setText("There are currently no online users in the party");


        adapter = new MemberListAdapter(members, type);
        adapter.setListener(new MemberListAdapter.MemberActionListener() {
            @Override
            public void onAvatarClick(RoomMemberInfo member) {
                HyAccountActivity.start(getActivity(), member.getBaseInfo());
            }

            @Override
            public void onOptionClick(View view, RoomMemberInfo member) {
                // There is no menu step here: for any type, the option button goes straight to the
                // kick-out dialog.
                CommonDialogs.showKickOutRoomDialog(getActivity(), member.getBaseInfo().getName(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog's choice arrives as the clicked view's tag. A null tag does
                        // nothing, and the host must be a RoomMemberLiveActivity for the cast.
                        Object object = view.getTag();
                        if (object != null) {
                            boolean isBlock = (boolean) object;
                            ((RoomMemberLiveActivity) getActivity()).selectRoomMember(member, isBlock);
                        }
                    }
                });

            }

            @Override
            public void onItemClick(RoomMemberInfo member) {
                HyAccountActivity.start(getActivity(), member.getBaseInfo());
            }

            @Override
            public void onWatchGameClick(RoomMemberInfo info) {

            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset equals the rows shown, so with 20 rows the next page starts
                // at 20.
                presenter.loadMembers(roomId, adapter.getItemCount(), pageSize, true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at offset 0; the fourth argument is true here, as in load-more.
                presenter.loadMembers(roomId, 0, pageSize, true);
            }
        });


        // Set before autoRefresh, whose refresh callback calls presenter.loadMembers and makes the
        // initial load.
        setPresenter(new LiveContributionPresenter(this));

        refreshLayout.autoRefresh();
    }


    /**
     * Empty, so only the refresh header shows progress.
     */
    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void onGetRoomMemberListSucceed(List<RoomMemberInfo> newMemberList, int count, long roomId, boolean isRefresh) {

        // Existing rows are kept and the new page appended when isRefresh is true; otherwise the
        // list is rebuilt from this page.
        if (!isRefresh) {
            members.clear();
        }
        ((RoomMemberLiveActivity) getActivity()).updateRoomMember(count);
        members.addAll(newMemberList);
        // There is no more data once the rows reach count, the list is non-empty and the last row
        // has base info. With count 45, pages of 20, 20 and 5 give 45 rows and stop load-more.
        if (members.size() >= count && !members.isEmpty() && members.get(members.size() - 1).getBaseInfo() != null) {
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.setNoMoreData(false);
        }
        adapter.notifyDataSetChanged();
        // Both finish calls run since either a refresh or a load-more may be pending.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (adapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetRoomMemberListFail(String error) {
        // Stops both indicators, toasts the error and shows the empty view with a failure text,
        // over any rows still listed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils.show(error);
        emptyView.setText("获取在线用户列表失败");
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Empty, so nothing is dismissed here.
     */
    @Override
    public void hideLoading() {

    }


}
