/*
 * Lets the user pick one person to mention. A paged, pull-to-refresh list of followed users sits
 * beside a search list, and tapping a row in either list returns that row to the caller. onCreate
 * binds the views and then runs initListeners, initLists and observeViewModel in that order. Any
 * change to non-empty search text switches the screen to the search list and asks
 * MomentAtViewModel for matches; clearing the text brings the follow list back. AttentionPageModel
 * feeds pages and load-more status to relationAdapter, and search results are converted and handed
 * to searchAdapter.
 */
package com.melvovex.app.container.community.remind;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.container.community.viewmodel.MomentAtViewModel;
import com.melvovex.app.container.relation.HyRelationListRoomInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.RetSearch2MomentAtUser;
import com.melvovex.app.proto.Search2UserNode;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * initListeners registers this activity as the refresh listener, so a pull on refreshLayout
 * reaches onRefresh.
 */
public class RemindActivity extends HyBaseActivity2 implements OnRefreshListener {
    public void setSelectResultCallBack(SelectResultCallback callback) {
        selectResultCallback = callback;
    }

    interface SelectResultCallback {

    }

    private SelectResultCallback selectResultCallback;
    private ImageView closeButton;
    private ImageView searchIcon;
    private EditText searchEdit;
    private ImageView clearButton;
    private TextView cancelText;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    private LinearLayout attentionLayout;
    private TextView myAttentionText;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView attentionList;
    private RecyclerView searchList;
    /**
     * Holds the paged follow list and its load-more status. initLists sets it, and the retry row,
     * onRefresh and observeViewModel read it.
     */
    private AttentionPageModel viewModel;


    /**
     * Paged follow list. Its retry row asks the view model to repeat the failed load; viewModel is
     * assigned in initLists, before any retry can fire.
     */
    private PagedRecyclerAdapter<HyRelationListRoomInfo, RecyclerListAdapter.BaseViewHolder<HyRelationListRoomInfo>> relationAdapter = new PagedRecyclerAdapter<HyRelationListRoomInfo, RecyclerListAdapter.BaseViewHolder<HyRelationListRoomInfo>>(new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            viewModel.reTryLoadMore();
        }
    }) {
        {
            // Rows of type HyRelationListRoomInfo are built with RelationViewHolder, the same
            // holder the search list uses, so both lists bind rows and handle taps the same way.
            addViewType(HyRelationListRoomInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder<? extends HyRelationListRoomInfo>>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder<? extends HyRelationListRoomInfo> onCreateViewHolder(ViewGroup parent) {
                    return new RelationViewHolder(parent);
                }
            });
        }
    };


    /**
     * Plain, unpaged adapter for search hits. Each search result that arrives replaces its data
     * completely.
     */
    private RecyclerListAdapter searchAdapter = new RecyclerListAdapter<HyRelationListRoomInfo, RecyclerListAdapter.BaseViewHolder<HyRelationListRoomInfo>>(){
        {
            register(HyRelationListRoomInfo.class, new ViewHolderCreator<BaseViewHolder<? extends HyRelationListRoomInfo>>() {
                @Override
                public BaseViewHolder<? extends HyRelationListRoomInfo> onCreateViewHolder(ViewGroup parent) {
                    return new RelationViewHolder(parent);
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_aite);
        closeButton = findViewById(R.id.close_btn);
        searchIcon = findViewById(R.id.fdl_image);
        searchEdit = findViewById(R.id.et_search_content);
        clearButton = findViewById(R.id.iv_clear_content);
        cancelText = findViewById(R.id.tv_cancel);
        emptyLayout = findViewById(R.id.ll_empty);
        emptyText = findViewById(R.id.tv_empty_content);
        attentionLayout = findViewById(R.id.ll_attention);
        myAttentionText = findViewById(R.id.tv_my_attention);
        refreshLayout = findViewById(R.id.refresh_layout);
        attentionList = findViewById(R.id.rv_attention_list);
        searchList = findViewById(R.id.rv_search_list);

        // Order matters: initLists assigns viewModel and observeViewModel reads it, so observeViewModel must
        // run last.
        initListeners();
        initLists();
        observeViewModel();

    }


    /**
     * Wires three observers tied to this activity's lifecycle: follow pages, load-more status, and
     * search results from MomentAtViewModel.
     */
    void observeViewModel(){
        viewModel.getList().observe(this, new Observer<PagedList<HyRelationListRoomInfo>>() {
            @Override
            public void onChanged(PagedList<HyRelationListRoomInfo> roomInfos) {
                // A non-empty page is submitted and the list is shown. An empty page is not
                // submitted, so the adapter keeps what it had while the empty message replaces the
                // list.
                if (roomInfos.size() > 0) {
                    relationAdapter.submitList(roomInfos);
                    emptyLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyText.setText("你还没有关注的人");
                    emptyLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus pageLoadMoreStatus) {
                // A null status skips the refresh and loading handling, but it is still passed to
                // the adapter on the next line.
                if (pageLoadMoreStatus != null)
                    handleLoadMoreStatus(pageLoadMoreStatus);
                relationAdapter.setMoreStatus(pageLoadMoreStatus);
            }
        });

        // Only onSuccess is handled here. When no users match, the empty layout is reused with
        // search wording and the search list is emptied.
        getViewModel(MomentAtViewModel.class).getAtUsers().observe(this, new BaseViewModel.ResultObserver<RetSearch2MomentAtUser>() {
            @Override
            public void onSuccess(RetSearch2MomentAtUser res) {
                if (res.UserList.isEmpty()){
                    emptyText.setText("暂无相关搜索结果");
                    emptyLayout.setVisibility(View.VISIBLE);
                    searchAdapter.setData(new ArrayList<>());
                }else{
                    emptyLayout.setVisibility(View.GONE);
                    ArrayList<HyRelationListRoomInfo>  rooms = new ArrayList<>();
                    // Each Search2UserNode's User is converted to base info and wrapped, so search
                    // hits use the same row type and holder as followed users.
                    for (Search2UserNode user:res.UserList){
                        rooms.add( new HyRelationListRoomInfo(ModelConverter.toBaseInfo(user.User)));
                    }
                    searchAdapter.setData(rooms);
                }
            }
        });
    }
    /**
     * Closes a pending pull-to-refresh and switches off the adapter's initial-loading row once
     * loading has settled.
     */
    private void handleLoadMoreStatus(PageLoadMoreStatus status) {
        if (status.hasMore()) {
            // finishRefresh(100) closes the refresh header after 100 ms; this branch runs only
            // while more pages remain.
            refreshLayout.finishRefresh(100);
            // Status codes 0 and 2 keep the initial-loading row enabled; any other code turns it
            // off.
            if (status.getStatus() != 0 && status.getStatus() != 2)
                relationAdapter.setInitLoadingEnable(false);
        } else {
            // With no more pages, the progress dialog is dismissed and the initial-loading row is
            // switched off.
            hideProgressDialog();
            relationAdapter.setInitLoadingEnable(false);
        }
    }

    void initLists() {
        // Must run before observeViewModel and before any retry or refresh, because all of them
        // read viewModel.
        viewModel = getViewModel(AttentionPageModel.class);
        attentionList.setAdapter(relationAdapter);
        attentionList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Item animations are removed from the follow list only; the search list keeps its default
        // animator.
        attentionList.setItemAnimator(null);
        searchList.setAdapter(searchAdapter);
        searchList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Row for one user, showing avatar, name and signature; tapping it returns that user to the
     * caller.
     */
    class RelationViewHolder extends RecyclerListAdapter.BaseViewHolder<HyRelationListRoomInfo> {
        private CircleImageView avatarView;
        private TextView nameText;
        private TextView signText;

        public RelationViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remind_attention, parent, false));
            avatarView = itemView.findViewById(R.id.img_avatar);
            nameText = itemView.findViewById(R.id.tv_name);
            signText = itemView.findViewById(R.id.tv_sign);
        }

        @Override
        public void bind(HyRelationListRoomInfo item, int position) {
            ImageUtil.loadAvatar(itemView.getContext(), item.getIcon(), avatarView);
            nameText.setText(item.getName());
            signText.setText(item.getSign());
            // A new click listener is set on every bind, so a recycled row returns the item it now
            // shows rather than an earlier one.
            itemView.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    // The activity's starting intent is reused as the result, with the picked user
                    // under the key "item". RESULT_OK and finish then hand it back to the
                    // launching screen.
                    Intent intent = getIntent();
                    intent.putExtra("item", item);
                    setResult(RESULT_OK, intent);
                    finish();

                }
            });
        }
    }

    /**
     * Needs the views bound in onCreate. Sets up pull-to-refresh, the search text watcher and the
     * three buttons.
     */
    void initListeners() {
        refreshLayout.setOnRefreshListener(this);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text hides the follow list and its title and searches with the full
                // current text. Text cleared back to empty restores the follow list and hides the
                // clear and cancel buttons.
                if (!TextUtils.isEmpty(s)) {
                    searchList.setVisibility(View.VISIBLE);
                    clearButton.setVisibility(View.VISIBLE);
                    cancelText.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    myAttentionText.setVisibility(View.GONE);
                    getViewModel(MomentAtViewModel.class).searchAtUsers(s.toString());
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    myAttentionText.setVisibility(View.VISIBLE);
                    clearButton.setVisibility(View.GONE);
                    cancelText.setVisibility(View.GONE);
                    searchList.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text makes the watcher restore the follow list; the two visibility
                // calls after it repeat that result.
                searchEdit.setText("");
                searchList.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);

            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empties the field. The text watcher switches the views back and hides both
                // the clear and cancel controls.
                searchEdit.setText("");

            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without calling setResult, so the caller receives RESULT_CANCELED.
                finish();
            }
        });
    }


    /**
     * Names both view model types this activity fetches through getViewModel.
     */
    @Override
    protected Class<? extends BaseViewModel>[] getViewModelClasses() {
        return new Class[]{AttentionPageModel.class, MomentAtViewModel.class};
    }


    /**
     * A pull repeats the first load through postInit. The refresh header is closed later, in
     * handleLoadMoreStatus.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.postInit();
    }
}
