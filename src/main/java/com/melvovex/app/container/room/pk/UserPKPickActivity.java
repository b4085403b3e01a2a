/*
 * Lets the user pick a PK opponent from the room's member list, or for any side other than red,
 * search by ID outside the room, and returns the pick to the caller. start() launches it for a
 * result, passing the room, the side and an already chosen user id. A refresh feeds
 * RoomMemberListPagePresenter results into the list. A tapped member, or a user returned from
 * HyIdSearchActivity, goes through invitePkOpponent. That method runs ActivityApi.canPkUser on an
 * IO thread and, if nothing is thrown, finishes with RESULT_OK and the BaseInfo. parseIntent reads
 * that result back.
 */
package com.melvovex.app.container.room.pk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.relation.friend.search.HyIdSearchActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomMemberInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration;
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class UserPKPickActivity extends HyBaseActivity<RoomMemberContract.RoomMemberListPresenter> implements RoomMemberContract.RoomMemberListView {

    /**
     * EXTRA carries the RoomInfo into this screen and also the picked BaseInfo back out in the
     * result.
     */
    public final static String EXTRA = "extras";
    public final static String EXTRA_TYPE = "extras_type";
    public final static String EXTRA_DEFAULT_ID = "extra_default_id";

    /**
     * The side value picks the toolbar title and the search header, and is passed to canPkUser as
     * the PK type.
     */
    public final static int TYPE_RED = 1; // 红方
    public final static int TYPE_BLUE = 2; // 蓝方


    private BToolBar toolbar;
    private TextView emptyView;
    private SmartRefreshLayout refreshLayout;
    private RoomMemberAdapter memberAdapter;

    private RoomInfo roomInfo;
    private int pkType;
    /**
     * Id of the user already picked for the other side. It is sent to the member list request and
     * blocks picking the same person twice.
     */
    private long defaultUserId;

    /**
     * This list is shared with the adapter and updated in place, so notifyDataSetChanged shows its
     * new contents.
     */
    private List<RoomMemberInfo> memberList = new ArrayList<>();

    public static void start(Activity activity, RoomInfo roomInfo, int type, int requestCode, long defaultUserId) {
        Intent intent = new Intent(activity, UserPKPickActivity.class);
        intent.putExtra(EXTRA, roomInfo);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_DEFAULT_ID, defaultUserId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * This overload sends no type or default id, so onCreate falls back to TYPE_RED and 0.
     */
    public static void start(Fragment fragment, RoomInfo roomInfo, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), UserPKPickActivity.class);
        intent.putExtra(EXTRA, roomInfo);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected boolean shouldListenRoom() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before any refresh can fire, because the refresh listener calls
        // presenter.loadMemberList.
        createPresenter(new RoomMemberListPagePresenter(this));
        setContentView(R.layout.room_member_list_activity);
        roomInfo = getIntent().getParcelableExtra(EXTRA);
        pkType = getIntent().getIntExtra(EXTRA_TYPE, TYPE_RED);
        defaultUserId = getIntent().getLongExtra(EXTRA_DEFAULT_ID, 0);
        // With no room there is nothing to query. The return stops setup before views that rely on
        // roomInfo are wired.
        if (roomInfo == null) {
            ToastUtils.show("派对信息为空");
            finish();
            return;
        }
        toolbar = findViewById(R.id.toolbar);
        emptyView = findViewById(R.id.empty_view);
        RecyclerView recycleView = findViewById(R.id.recycle_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerDecoration decoration = new DividerDecoration();

        DividerSpec divider = new DividerSpec.Builder()
                .setSize(UiUtils.dp2px(getActivity(), 1.0))
                .setColor(getResources().getColor(R.color.v_separator))
                .build();
        // The provider returns the same 1dp separator for every position and no vertical divider.
        decoration.setProvider(new DividerDecoration.DividerProvider() {
            @Override
            public DividerSpec getHorizontalDivider(int position) {
                return divider;
            }

            @Override
            public DividerSpec getVerticalDivider(int position) {
                return null;
            }
        });

        recycleView.addItemDecoration(decoration);
        recycleView.setLayoutManager(manager);
        memberAdapter = new RoomMemberAdapter(memberList);


        memberAdapter.setOnMemberClickListener(new RoomMemberAdapter.OnMemberClickListener() {
            @Override
            public void onMemberClick(RoomMemberInfo memberInfo) {
                // getBaseInfo may give null, and invitePkOpponent returns quietly in that case.
                invitePkOpponent(memberInfo.getBaseInfo());
            }
        });
        recycleView.setAdapter(memberAdapter);

        refreshLayout = findViewById(R.id.refresh_layout);
        MyRefreshHead refreshHead = new MyRefreshHead(getActivity());
        refreshLayout.setRefreshHeader(refreshHead);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
                // Each refresh reloads the whole member list for this room, passing the already
                // picked user id.
                presenter.loadMemberList(defaultUserId, roomInfo.getRoomId());
            }

            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {

            }
        });
        // autoRefresh fires onRefresh, which triggers the first load without a user gesture.
        refreshLayout.autoRefresh();

        // Only TYPE_RED skips the header. Any other value, for example 2, gets the blue title plus
        // a search-by-ID header.
        if (pkType == TYPE_RED) {
            toolbar.setTitle("选择红方PK对象");
        } else {
            toolbar.setTitle("选择蓝方PK对象");
            View view = View.inflate(this, R.layout.search_heyid_layout, null);
            TextView editText = view.findViewById(R.id.search);
            editText.setHint("通过ID搜索非本派对PK对象");
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Request code 1001 is the one onActivityResult checks to pick up the searched
                    // user.
                    HyIdSearchActivity.start(UserPKPickActivity.this, 1001);
                }
            });

            LinearLayout layout = findViewById(R.id.recycler_view_layout);
            // Index 0 places the search header above the list inside the same layout.
            layout.addView(view, 0);
        }
    }

    @Override
    public void onGetRoomMemberListSucceed(List<RoomMemberInfo> memberInfoList) {
        // The old members are replaced, not appended, and both refresh and load-more indicators
        // are stopped before checking whether the list is empty.
        memberList.clear();
        memberList.addAll(memberInfoList);
        memberAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (memberAdapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
            return;
        }
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setText("麦位上没有任何人");
    }

    @Override
    public void onGetRoomMemberListFail(String message) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils.show(message);
        emptyView.setText("获取在线用户列表失败");
        emptyView.setVisibility(View.VISIBLE);
        // The list is cleared on failure so members from an earlier load are not left on screen
        // under the error text.
        memberList.clear();
        memberAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects null and the already picked user. For example, if defaultUserId is 42 and the tapped
     * uid is 42, it shows a toast and returns without calling the server.
     */
    private void invitePkOpponent(BaseInfo info) {
        if (info == null) {
            return;
        }
        if (defaultUserId == info.getUid()) {
            ToastUtils.show("PK对象不能是同一个人哟~");
            return;
        }

        // canPkUser runs off the main thread. Its return value is ignored, so only an exception
        // stops the pick. The exception reaches the error consumer, which toasts its message;
        // otherwise the main-thread consumer returns the user.
        Observable.just(info)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<BaseInfo, BaseInfo>() {
                    @Override
                    public BaseInfo apply(BaseInfo baseInfo) throws Exception {
                        ActivityApi.getInstance().canPkUser(roomInfo.getRoomId(), LoginManager2.getInstance().getUid(), baseInfo.getUid(), pkType);
                        return baseInfo;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<BaseInfo>() {
                    @Override
                    public void accept(BaseInfo baseInfo) throws Exception {
                        // The picked user is stored under EXTRA, so the caller reads it with
                        // parseIntent before this screen finishes.
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA, baseInfo);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(throwable.getLocalizedMessage());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the ID search with data are handled. The searched user then goes
        // through the same checks as a tapped member.
        if (requestCode == 1001 && data != null) {
            BaseInfo baseInfo = HyIdSearchActivity.parseIntent(data);
            invitePkOpponent(baseInfo);
        }
    }

    /**
     * Reads the user placed in the result intent by invitePkOpponent.
     */
    public static BaseInfo parseIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA);
    }
}
