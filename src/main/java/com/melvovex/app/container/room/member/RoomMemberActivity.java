/*
 * Lists a room's online members for a caller that started it for a result, and returns a chosen
 * member, a typed ID, or nothing. The launch type read in onCreate sets the empty text, the
 * toolbar title, the search action, what a row tap does and the gift-mode header. Pull-to-refresh
 * and load-more ask the presenter for pages. onGetRoomMemberListSucceed filters each page into the
 * members list that the adapter also holds, then updates the no-more-data state, the empty view
 * and the title. Every selection path ends in setResult and finish, and echoes back the caller's
 * position extra.
 */
package com.melvovex.app.container.room.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.room.RoomMemberInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.kareluo.ui.OptionMenuView;

public class RoomMemberActivity extends HyBaseActivity<MemberContract.MemberPresenter> implements MemberContract.MemberView {

    /**
     * EXTRA and EXTRA_SELECT_STATUS name the result's member info and close-mic flag, and
     * EXTRA_HEYID names the typed ID; the launch type travels under the literal key "extras_type"
     * instead.
     */
    public static final String EXTRA = "extras";
    public static final String EXTRA_POSITION = "extras_position";
    public static final String EXTRA_ROOM = "extras_room_id";
    public static final String EXTRA_HEYID = "extras_heyId";
    public static final String EXTRA_SELECT_STATUS = "extras_select_status";
    //默认类型
    public static final int TYPE_DEFAULT = 0;
    //踢人类型
    public static final int TYPE_KICK = 1;
    //选择用户来麦上
    public static final int TYPE_PICK_USER_TO_MIC = 2;
    //选择用户来送礼物
    public static final int TYPE_PICK_USER_TO_SEND_GIFT = 3;

    //默认获取项
    private final int pageSize = 20;

    //返回类型
    private int type = 0;

    /**
     * Room id from the launch intent; 0 means it is missing, and onCreate then closes the page.
     */
    private long roomId;
    private TextView emptyView;
    private SmartRefreshLayout refreshLayout;
    private RoomMemberAdapter adapter;
    private BToolBar toolBar;

    //在线用户
    private List<RoomMemberInfo> members = new ArrayList<>();
    /**
     * Total count reported by the last successful load; it feeds the title in default and kick
     * modes and the no-more-data check.
     */
    private int activeCount;

    @Override
    protected boolean shouldListenRoom() {
        return false;
    }

    /**
     * The position is only stored so it can be copied unchanged into the result intent, letting
     * the caller match the pick to its slot.
     */
    public static void start(Activity context, long roomId, int position, int type, int requestCode) {
        Intent intent = new Intent(context, RoomMemberActivity.class);
        intent.putExtra(EXTRA_ROOM, roomId);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra("extras_type", type);
        context.startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment context, long roomId, int position, int type, int requestCode) {
        Intent intent = new Intent(context.getContext(), RoomMemberActivity.class);
        intent.putExtra(EXTRA_ROOM, roomId);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra("extras_type", type);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Overload without a slot: it passes position -1, which is also the default the result falls
     * back to.
     */
    public static void start(Activity context, long roomId, int type, int requestCode) {
        start(context, roomId, -1, type, requestCode);
    }

    public static void start(Fragment context, long roomId, int type, int requestCode) {
        start(context, roomId, -1, type, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_member_list_activity);

        roomId = getIntent().getLongExtra(EXTRA_ROOM, 0);

        type = getIntent().getIntExtra("extras_type", 0);

        // A missing room id ends the page before any view or presenter is set up, so no load is
        // ever started.
        if (roomId == 0) {
            ToastUtils.show("派对信息为空");
            finish();
            return;
        }

        toolBar = findViewById(R.id.toolbar);
        emptyView = (TextView) findViewById(R.id.empty_view);
        emptyView.setText("派对内当前无在线用户");

        if (type == TYPE_PICK_USER_TO_MIC) {
            emptyView.setText("派对内当前无其他用户在线");

            // Only pick-to-mic mode gets the search button. The dialog's clicked view carries the
            // entered ID as an int tag. An ID of 0 or below is rejected with a toast and the page
            // stays open. A tag of another type fails the cast, lands in the catch and closes the
            // page without a result.
            toolBar.setMenuAction(R.mipmap.toolsbar_search, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonDialogs.showHeyIdInputDialog(RoomMemberActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Object tag = v.getTag();
                            if (tag != null) {
                                try {
                                    int heyId = (int) tag;
                                    if(heyId <=0){
                                        ToastUtils.show("请输入正确的ID");
                                        return;
                                    }
                                    finishWithHeyId(heyId);
                                } catch (Exception e) {
                                    finish();
                                }
                            }
                        }
                    });
                }
            });
        }
        // The adapter gets the same list object that the success callback clears and fills, so
        // calling notifyDataSetChanged there is enough to show new data.
        adapter = new RoomMemberAdapter(members, type);
        adapter.setActionListener(new RoomMemberAdapter.OnMemberActionListener() {
            @Override
            public void onMemberIconClick(RoomMemberInfo info) {
                HyAccountActivity.start(RoomMemberActivity.this, info.getBaseInfo());
            }

            // The popup offers kick-out only in kick mode; resId stays 0 otherwise. Choosing it
            // opens a confirm dialog whose button tag is the boolean close-mic choice, which is
            // returned together with the member.
            @Override
            public void onMemberOptionClick(View v, final RoomMemberInfo info) {
                int resId = 0;
                if (type == TYPE_KICK) {
                    resId = R.string.room_seat_options_kick_out_room;
                }

                showOptionMenu(v, resId, new OptionMenuView.OnOptionMenuClickListener() {
                    @Override
                    public boolean onOptionMenuClick(int pos, me.kareluo.ui.OptionMenu optionMenu) {
                        CommonDialogs.showKickOutRoomDialog(RoomMemberActivity.this, info.getBaseInfo().getName(),  new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Object tag = v.getTag();
                                if (tag != null) {
                                    boolean closeMic = (boolean) tag;
                                    finishWithSelection(info, closeMic);
                                }
                            }
                        });

                        return true;
                    }
                });
            }

            // In both picking modes a row tap returns the member with closeMic false; in any other
            // mode it opens that member's account page.
            @Override
            public void onMemberItemClick(final RoomMemberInfo info) {
                if (type == TYPE_PICK_USER_TO_MIC) {
                    finishWithSelection(info, false);
                } else if (type == TYPE_PICK_USER_TO_SEND_GIFT) {
                    finishWithSelection(info, false);
                } else {
                    HyAccountActivity.start(RoomMemberActivity.this, info.getBaseInfo());
                }
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);


        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            // Load-more starts at the item count minus one, so 20 listed items request from offset
            // 19; refresh starts at 0. Both pass true as the last argument.
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                //加载更多在线用列表
                presenter.loadMembers(roomId, adapter.getItemCount() - 1, pageSize, true);
            }

            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                //初始化获取在线用户列表
                presenter.loadMembers(roomId, 0, pageSize, true);
            }
        });

        updateTitle();

        // Gift mode puts a fixed header above the list, inserted at index 0 of the list's parent
        // layout rather than into the adapter. Tapping it returns a null member, which reaches the
        // caller as a null EXTRA.
        if (type == TYPE_PICK_USER_TO_SEND_GIFT) {
            View head = View.inflate(getContext2(), R.layout.room_member_item_head_all_mic, null);
            head.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWithSelection(null, false);
                }
            });
            ((LinearLayout)findViewById(R.id.recycler_view_layout)).addView(head, 0);
        }

        //创建Presenter
        createPresenter(new MemberPagePresenter(this));
        // The presenter is created just before this call because the refresh listener calls it;
        // autoRefresh triggers onRefresh, which requests the first page.
        refreshLayout.autoRefresh();
    }

    /**
     * Always reports the item as handled; only the home button closes the page.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
        }

        return true;
    }

    @Override
    public void showLoadingDialog() {
        // Loading这个页面不使用由HyBaseActivity封装的方法了
    }

    @Override
    public void hideLoading() {
        // Loading这个页面不使用由HyBaseActivity封装的方法了
    }

    /**
     * Removes entries from the given list in place and returns that same list. In pick-to-mic mode
     * only members with a position below -1 survive: -2 is kept, while -1 and 3 are dropped.
     * Stealth members are dropped in every mode. Both loops walk backwards so a removal never
     * shifts entries not yet checked.
     */
    private List<RoomMemberInfo> filterMembers(List<RoomMemberInfo> members) {
        //分配麦上线用户，去除其他角色
        if (type == TYPE_PICK_USER_TO_MIC) {
            for (int i = members.size() - 1; i >= 0; i--) {
                RoomMemberInfo member = members.get(i);
                if (member.getPosition() >= -1) {
                    members.remove(member);
                }
            }
        }

        // 不展示神秘人
        for (int i = members.size() - 1; i >= 0; i--) {
            RoomMemberInfo member = members.get(i);
            if (member.getBaseInfo().isStealth()) {
                members.remove(member);
            }
        }

        return members;
    }

    /**
     * A page not marked loadMore replaces the whole list; a load-more page is appended to it.
     */
    @Override
    public void onGetRoomMemberListSucceed(List<RoomMemberInfo> members, final int activeCount, final long roomId, boolean loadMore) {
        if (!loadMore)
            this.members.clear();
        //过滤

        List<RoomMemberInfo> filterMembers = filterMembers(members);
        // filterMembers changes the incoming list itself, and only the entries that survive it
        // count toward activeCount below.
        this.members.addAll(filterMembers);

        //最后一项的BaseInfo为空时不视为已加载完
        boolean done = this.members.size() >= activeCount;

        // No-more-data is set only when the list holds at least activeCount entries and the list
        // is empty or its last entry has base info. With activeCount 25, 20 held entries keep
        // load-more on; 25 with a complete last entry turn it off.
        if (done && (this.members.isEmpty() || this.members.get(this.members.size() - 1).getBaseInfo() != null))
            refreshLayout.setNoMoreData(done);
        else
            refreshLayout.setNoMoreData(false);

        this.adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Visibility follows the adapter count, so the empty text also shows after a successful
        // load that the filter emptied.
        if (adapter.getItemCount() > 0)
            emptyView.setVisibility(View.GONE);
        else
            emptyView.setVisibility(View.VISIBLE);

        // Stored before updateTitle below so the title reads the new count.
        this.activeCount = activeCount;

        updateTitle();
    }

    //按类型设置标题
    private void updateTitle() {

        // Pick modes show fixed titles; other modes show the member count, which is 0 until the
        // first successful load.
        if (type == TYPE_PICK_USER_TO_MIC) {
            toolBar.setTitle(R.string.room_member_update_user_lable);
        } else if (type == TYPE_PICK_USER_TO_SEND_GIFT) {
            toolBar.setTitle("选择送礼物对象");
        } else
            toolBar.setTitle(getResources().getString(R.string.room_active_count, activeCount));
    }

    @Override
    public void onGetRoomMemberListFail(String desc) {
        // Both spinners are stopped because the failure may come from either a refresh or a
        // load-more. The empty view is made visible without clearing the list.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils.show(desc);

        emptyView.setText("获取在线用户列表失败");
        emptyView.setVisibility(View.VISIBLE);
    }


    //选择用户
    private void finishWithSelection(RoomMemberInfo info, boolean closeMic) {
        // The result carries the caller's position (-1 if none), the member's base info or null,
        // and the close-mic flag, which only the kick dialog can set to true.
        Intent i = new Intent();
        i.putExtra("extras_position", getIntent().getIntExtra("extras_position", -1));
        i.putExtra(EXTRA, info == null ? null : info.getBaseInfo());
        i.putExtra(EXTRA_SELECT_STATUS, closeMic);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    /**
     * Result for a typed ID: the position and the ID, with no member info.
     */
    private void finishWithHeyId(int heyId) {
        Intent i = new Intent();
        i.putExtra("extras_position", getIntent().getIntExtra("extras_position", -1));
        i.putExtra(EXTRA_HEYID, heyId);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    //显示菜单选项
    private void showOptionMenu(View view, int options, OptionMenuView.OnOptionMenuClickListener listener) {
        // Builds a one-item popup from the given string resource and shows it anchored to the
        // tapped view; the listener handles the item click.
        me.kareluo.ui.PopupMenuView optionMenuView = new me.kareluo.ui.PopupMenuView(this);
        optionMenuView.setSites(1);

        ArrayList<me.kareluo.ui.OptionMenu> menus = new ArrayList<me.kareluo.ui.OptionMenu>();
        menus.add(new me.kareluo.ui.OptionMenu(options));

        if (menus.isEmpty())
            return;

        optionMenuView.setMenuItems(menus);
        optionMenuView.setOnMenuClickListener(listener);
        optionMenuView.show(view);
    }
}
