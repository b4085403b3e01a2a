/*
 * Lists hot server music with pull-to-refresh and opens a search fragment over the list. onCreate
 * observes HotMusicViewModel's result, then initViews builds the toolbar, list and refresh layout,
 * registers MusicItemViewHolder for MusicIndexItem rows and starts the first load. Pull-to-refresh
 * repeats that load, and each success stops the refresh header and replaces the adapter data.
 * Tapping the search entry hides the fade layout and toolbar and adds MusicSearchFragment; the
 * fragment's finish callback, set to this activity, shows them again.
 */
package com.melvovex.app.container.music.ui.server;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.container.music.ui.MusicIndexItem;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.MusicInfo;
import com.melvovex.app.ui.widget.BLinearLayout;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.TipDialog;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class HyMusicServerActivity extends HyBaseActivity2
        implements View.OnClickListener, MusicSearchCallback, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    /**
     * Anonymous subclass with no overrides; its row types come from the register call in
     * initViews.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
    };
    private BToolBar toolBar;
    private BLinearLayout searchStartButton;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private FrameLayout fadeSearchLayout;

    /**
     * Launches the screen from the given Context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HyMusicServerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_server);

        // onSuccess uses refreshLayout and an adapter that initViews sets up. Keep initViews running
        // before any result can be delivered.
        this.getViewModel(HotMusicViewModel.class).getHotMusic()
                .observe(this,
                        new BaseViewModel.ResultObserver<List<MusicIndexItem>>() {
                            @Override
                            public void onSuccess(List<MusicIndexItem> musicIndexItems) {
                                // Stops the refresh header; this also runs after the first load,
                                // which no pull started.
                                refreshLayout.finishRefresh(200);
                                // Replaces the whole list, so each load shows the marked flags
                                // freshly computed by HotMusicTask.
                                adapter.setData(musicIndexItems);
                            }
                        });

        initViews();
    }

    private void initViews() {
        ((TextView) findViewById(R.id.tips)).setText("上传音乐请到www.music-upload.example");
        toolBar = findViewById(R.id.hw_music_toolbar);
        toolBar.setTitle(R.string.network_misuc_adding);
        // The upload action only shows a TipDialog, and its confirm listener does nothing.
        toolBar.setMenuAction(R.drawable.music_upload, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipDialog dialog = new TipDialog();
                dialog.setContent("上传网络音乐请到电脑登录\nwww.music-upload.example");
                dialog.setButtonText(HyMusicServerActivity.this.getString(R.string.getit));
                dialog.setConfirmListener(new TipDialog.OnConfirmListener() {
                    @Override
                    public void onClick() {

                    }
                });
                dialog.show2(HyMusicServerActivity.this.getSupportFragmentManager());
            }
        });
        fadeSearchLayout = findViewById(R.id.fade_search_layout);
        searchStartButton = findViewById(R.id.search_start);
        searchStartButton.setOnClickListener(this);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        GroupHeaderDecoration headerDecoration = new GroupHeaderDecoration(this);
        GroupHeaderDecoration.HeaderCreator headerCreator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                // dp2px converts dp to pixels for this activity's density, so the header sizes
                // scale with the screen.
                int defaultHeaderWidth = UiUtils.dp2px(HyMusicServerActivity.this, 16.0d);
                return new GroupHeaderDecoration.HeaderSize(defaultHeaderWidth, defaultHeaderWidth,
                        UiUtils.dp2px(HyMusicServerActivity.this, 1.0d));
            }
        };
        headerDecoration.putGroup(0, headerCreator, headerCreator);
        recyclerView.addItemDecoration(headerDecoration);
        // A null ItemAnimator turns off RecyclerView item animations, so setData swaps rows
        // without animating.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);

        // Rows whose data is a MusicIndexItem are built by MusicItemViewHolder; this is registered
        // before the load below starts.
        adapter.register(MusicIndexItem.class,
                new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                    @Override
                    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
                        return new MusicItemViewHolder(viewGroup);
                    }
                });

        // Started last, after the adapter and refresh layout exist, because the observer set in
        // onCreate uses both.
        this.getViewModel(HotMusicViewModel.class).loadHotMusic();
    }

    @Override
    public void onClick(View v) {
        // Only the search entry is handled here.
        if (R.id.search_start == v.getId()) {
            startSearch();
        }
    }

    public void startSearch() {
        fadeSearchLayout.setVisibility(View.GONE);
        // INVISIBLE hides the toolbar but keeps its space in the layout, unlike the GONE used for
        // the fade layout.
        toolBar.setVisibility(View.INVISIBLE);
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        // newInstance supplies the fragment instance that is added below.
        MusicSearchFragment searchFragment = MusicSearchFragment.newInstance();
        // Each call adds a new fragment, tagged searchmusic, into search_layout.
        tx.add(R.id.search_layout, searchFragment, "searchmusic");
        // The listener is set before commit, so it is in place before the fragment can finish.
        searchFragment.setFinishListener(this);
        tx.commit();
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // Repeats the first load; the observer's onSuccess ends the refresh.
        getViewModel(HotMusicViewModel.class).loadHotMusic();
    }

    @Override
    public void onItemAdd(boolean isAdd, MusicInfo musicInfo) {

    }

    /**
     * Not part of the callback interface, and does nothing.
     */
    public void onItemCheck(androidx.collection.ArrayMap<String, MusicInfo> selectedMusicMap) {

    }

    @Override
    public void onFragmentFinsh() {
        // Reverses startSearch's hiding of the fade layout and toolbar.
        fadeSearchLayout.setVisibility(View.VISIBLE);
        toolBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // Declares HotMusicViewModel as the view model class for the base activity; the raw array
        // meets the generic return type through an unchecked conversion.
        return new Class[]{HotMusicViewModel.class};
    }
}
