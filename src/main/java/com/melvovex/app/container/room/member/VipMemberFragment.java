/*
 * Shows a room's VIP members using VipMemberPresenter. Pull-to-refresh and load-more make the same
 * request, which takes no offset, and showMembers replaces the shared members list in place, so
 * load-more never appends. onViewCreated reads the room id and type, wires RoomMemberAdapter's
 * click callbacks, sets the presenter and starts a refresh. Replies update the host
 * RoomMemberActivity2's VIP count, drop stealth members, stop the refresh indicators and toggle
 * the empty view. The option button leads through a one-item popup to the kick-out dialog.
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
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.room.RoomMemberInfo;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.kareluo.ui.OptionMenuView;

public class VipMemberFragment extends HyBaseFragment<VipMemberContract.Presenter>
        implements VipMemberContract.View2 {

    private TextView emptyView;
    private SmartRefreshLayout refreshLayout;
    private RoomMemberAdapter adapter;
    /**
     * RoomMemberAdapter keeps this same list, so it is only cleared and refilled, never replaced.
     */
    private List<RoomMemberInfo> members = new ArrayList<>();
    private long roomId;
    /**
     * Read from extra_type and given to the adapter; a value of 1 adds the kick-out text to the
     * option popup.
     */
    private int type;
    private int vipCount;

    /**
     * Fragment arguments are restored with the fragment, and onViewCreated reads them with no null
     * check, so this factory is the way to build the fragment.
     */
    public static VipMemberFragment newInstance(long roomId, int type) {
        VipMemberFragment fragment = new VipMemberFragment();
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


        adapter = new RoomMemberAdapter(members, type);
        adapter.setActionListener(new RoomMemberAdapter.OnMemberActionListener() {
            @Override
            public void onMemberIconClick(RoomMemberInfo member) {
                HyAccountActivity.start(getActivity(), member.getBaseInfo());
            }

            @Override
            public void onMemberOptionClick(View view, RoomMemberInfo member) {
                // Stays 0 unless type is 1, the only case given the kick-out text.
                int menuResID = 0;
                if (type == 1) {
                    menuResID = R.string.room_seat_options_kick_out_room;
                }
                showOptionMenu(view, menuResID, new OptionMenuView.OnOptionMenuClickListener() {
                    @Override
                    public boolean onOptionMenuClick(int position, me.kareluo.ui.OptionMenu item) {
                        // Whatever item is tapped, the kick-out dialog opens; position and item
                        // are ignored.
                        CommonDialogs.showKickOutRoomDialog(getActivity(), member.getBaseInfo().getName(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Object object = view.getTag();
                                // The choice comes back as the view's tag. Nothing happens for a
                                // null tag, the value is unboxed as a Boolean, and the host must
                                // be a RoomMemberActivity2 or the cast throws.
                                if (object != null) {
                                    boolean isBlock = (boolean) object;
                                    ((RoomMemberActivity2) getActivity()).selectRoomMember(member, isBlock);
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
                // Load-more repeats the refresh request; with no offset it reloads the same list,
                // and showMembers replaces the rows.
                presenter.loadVipMembers(roomId, true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadVipMembers(roomId, true);
            }
        });


        // Must be set before autoRefresh, since the refresh callback calls
        // presenter.loadVipMembers; that refresh is the first load.
        setPresenter(new VipMemberPresenter(this));

        refreshLayout.autoRefresh();
    }


    @Override
    public void showLoadingDialog() {

    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Drops stealth members from the passed list itself and returns it, so the presenter's list is
     * changed as well.
     */
    private List<RoomMemberInfo> filterStealth(List<RoomMemberInfo> members) {
        // Iterating backwards keeps the remaining indices valid after removal; for [A stealth, B,
        // C] it keeps C and B, then drops A.
        for (int i = members.size() - 1; i >= 0; i--) {
            RoomMemberInfo roomMemberInfo = members.get(i);
            if (roomMemberInfo.getBaseInfo().isStealth()) {
                members.remove(roomMemberInfo);
            }
        }
        return members;
    }

    @Override
    public void showMembers(List<RoomMemberInfo> newMemberList, int vipCount) {
        // Runs hideLoading, then reports the count to the host, which must be a
        // RoomMemberActivity2 for the cast.
        hideLoading();

        ((RoomMemberActivity2) getActivity()).updateVipCount(vipCount);
        members.clear();
        List<RoomMemberInfo> filterList = filterStealth(newMemberList);
        for (RoomMemberInfo memberInfo : filterList) {
            // The signed-in user's own row is switched to shown if the server data had it hidden.
            if (memberInfo.getBaseInfo().getUid() == LoginManager2.getInstance().getUid() && !memberInfo.isShow()) {
                memberInfo.setShow(true);
            }
            members.add(memberInfo);
        }

        adapter.notifyDataSetChanged();
        // Either a refresh or a load-more may be waiting on this result, so both are finished.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Visibility follows the adapter count after filtering, so a list made empty by stealth
        // removal shows the empty view.
        if (adapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        this.vipCount = vipCount;
    }

    @Override
    public void showError(String error) {
        // Ends both indicators, toasts the error and shows the failure text in the empty view,
        // even over rows already listed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils.show(error);
        emptyView.setText("获取在线用户列表失败");
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Creates a popup at the anchor view holding one item with the given string id, wired to the
     * listener.
     */
    private void showOptionMenu(View anchorView, int itemId, OptionMenuView.OnOptionMenuClickListener listener) {
        me.kareluo.ui.PopupMenuView optionMenuView = new me.kareluo.ui.PopupMenuView(getActivity());
        optionMenuView.setSites(1);
        List<me.kareluo.ui.OptionMenu> options = new ArrayList<>();
        options.add(new me.kareluo.ui.OptionMenu(itemId));

        if (!options.isEmpty()) {
            optionMenuView.setMenuItems(options);
            optionMenuView.setOnMenuClickListener(listener);
            optionMenuView.show(anchorView);
        }
    }

}
