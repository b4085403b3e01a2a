/*
 * Lists the user's relation entries in a pull-to-refresh RecyclerView; tapping one opens a private
 * chat via ChatActivity. onCreate subscribes to the FriendListViewModel room list, registers the
 * row holder, builds the views and then requests the list. Each successful result replaces the
 * adapter contents and switches between the list and empty layouts, and pulling down requests the
 * list again through the same observer. Tapping the search bar hides it and adds
 * SearchMemberFragment, and onFragmentFinsh shows the bar again; the empty layout's button opens
 * HyFriendAddActivity.
 */
package com.melvovex.app.container.message.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HySingleModelActivity;
import com.melvovex.app.container.relation.HyRelationListRoomInfo;
import com.melvovex.app.container.relation.friend.add.HyFriendAddActivity;
import com.melvovex.app.container.search.acore.SearchListener;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.List;

/**
 * 邀请聊天界面
 */
public class InviteChatActivity extends HySingleModelActivity<FriendListViewModel> implements View.OnClickListener, SearchListener, OnRefreshListener {
    private BToolBar toolbar;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Rows are typed by class: the registration in onCreate maps HyRelationListRoomInfo items to
     * InviteViewHolder.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {};
    private LinearLayout contentLayout;
    private ConstraintLayout emptyLayout;
    private FrameLayout searchLayout;
    private FriendListViewModel viewModel;

    /**
     * 启动聊天界面
     */

    public static void start(Context context) {
        // Carries no extras; the screen loads its own data.
        Intent intent = new Intent(context, InviteChatActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Class<FriendListViewModel> getModelClass() {
        return FriendListViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_chat);
        viewModel = getModel();
        // Observed with this activity as lifecycle owner. The same observer handles the first load
        // and every later refresh.
        viewModel.getRoomList().observe(this, new BaseViewModel.ResultObserver<List<HyRelationListRoomInfo>>() {
            @Override
            public void onSuccess(List<HyRelationListRoomInfo> list) {
                // Ends the refresh header 200 ms later on both success and error, so it closes
                // whichever way the load ends.
                refreshLayout.finishRefresh(200);
                // Full replace: old rows are cleared before the new list is added, so repeated
                // loads do not duplicate entries.
                adapter.clear();
                adapter.addAll((Collection) list);
                adapter.notifyDataSetChanged();
                // Runs after the adapter is filled, because the empty decision reads its item
                // count.
                updateEmptyView();
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                refreshLayout.finishRefresh(200);
            }
        });
        adapter.register(HyRelationListRoomInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new InviteViewHolder(parent);
            }
        });
        // initView runs before loadRoomList so refreshLayout and the layouts exist when a result
        // comes back.
        initView();
        viewModel.loadRoomList();
    }

    public void initView() {
        contentLayout = findViewById(R.id.invit_chat_content_layout);
        emptyLayout = findViewById(R.id.invit_chat_empty_layout);
        searchLayout = findViewById(R.id.fade_search_layout);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("发起私聊");
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);
        recyclerView = findViewById(R.id.invit_chat_recyclerview);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        GroupHeaderDecoration decoration = new GroupHeaderDecoration(this);
        GroupHeaderDecoration.HeaderCreator headerCreator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                int spaceSize = ScreenUtils.dp2px(InviteChatActivity.this, 0.0);
                // Both sizes come from dp2px: the first two are 0 px and the third is 1 dp in
                // pixels. Group 0 gets this creator in both slots.
                return new GroupHeaderDecoration.HeaderSize(spaceSize, spaceSize, ScreenUtils.dp2px(InviteChatActivity.this, 1.0));
            }
        };
        decoration.putGroup(0, headerCreator, headerCreator);
        recyclerView.addItemDecoration(decoration);
        // Both clicks are routed through onClick by view id.
        findViewById(R.id.search_start).setOnClickListener(this);
        findViewById(R.id.btv_empty).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_start) {
            startSearch();
        } else if (id == R.id.btv_empty) {
            HyFriendAddActivity.start(this);
        }
    }

    public int getSearchType() {
        return 4;
    }

    @Override
    public void onItemNames(List<String> names) {

    }

    @Override
    public void onItemCheck(List<Long> check) {

    }

    public void startSearch() {
        // Hides the search bar while the fragment is shown, and onFragmentFinsh makes it visible
        // again. The fragment is added, not replaced, under the tag searchmember.
        searchLayout.setVisibility(View.GONE);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.search_layout, SearchMemberFragment.newInstance(), "searchmember");
        fragmentTransaction.commit();
    }


    // 列表为空时显示空页面，否则显示列表内容
    private void updateEmptyView() {
        // An empty adapter shows the empty layout with its add-friend button; any row shows the
        // list instead.
        if (adapter.getItemCount() < 1) {
            emptyLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only re-requests the list. The result and the end of the refresh animation are handled
        // by the observer set up in onCreate.
        viewModel.loadRoomList();
    }

    @Override
    public void onFragmentFinsh() {
        searchLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Binds one relation entry to an invit_chat_adapter_item row and opens a chat with that entry
     * when the row is tapped.
     */
    public static class InviteViewHolder<T extends HyRelationListRoomInfo> extends RecyclerListAdapter.BaseViewHolder<T> {
        private ImageView userIcon;
        private ImageView levelIcon;
        private ImageView sexIcon;
        private TextView nameText;
        private TextView signText;

        public InviteViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.invit_chat_adapter_item, parent, false));
            if (itemView != null) {
                userIcon = itemView.findViewById(R.id.invit_chat_adapter_item_user_icon);
                levelIcon = itemView.findViewById(R.id.invit_chat_adapter_item_level_icon);
                sexIcon = itemView.findViewById(R.id.invit_chat_adapter_item_sex);
                nameText = itemView.findViewById(R.id.invit_chat_adapter_item_user_name);
                signText = itemView.findViewById(R.id.invit_chat_adapter_item_user_sign);
            }
        }

        @Override
        public void bind(T item, int position) {
            HyRelationListRoomInfo info = item;
            nameText.setText(info.getName());
            // An empty or null signature falls back to the sign_empty string resource.
            if (!TextUtils.isEmpty(info.getSign())) {
                signText.setText(info.getSign());
            } else {
                signText.setText(R.string.sign_empty);
            }
            ImageUtil.loadAvatar(itemView.getContext(), info.getIcon(), userIcon);
            // Sex code 0 shows the girl icon and 1 the boy icon. Any other value clears the image
            // with resource 0, so a recycled row keeps no old icon.
            if (info.getSex() == 0) {
                sexIcon.setImageResource(R.mipmap.circle_girl);
            } else if (info.getSex() == 1) {
                sexIcon.setImageResource(R.mipmap.circle_boy);
            } else {
                sexIcon.setImageResource(0);
            }
            // The level icon is shown only when the entry has a level with a non-empty name.
            // Otherwise it is hidden, which also resets recycled rows.
            if (info.getLevel() != null && !TextUtils.isEmpty(info.getLevel().getName())) {
                levelIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(itemView.getContext(), info.getLevel().getIcon(), levelIcon);
            } else {
                levelIcon.setVisibility(View.GONE);
            }

            // The listener is set again on each bind so it captures this item rather than whatever
            // the recycled view showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatActivity.start(itemView.getContext(), info);
                }
            });

        }
    }
}
